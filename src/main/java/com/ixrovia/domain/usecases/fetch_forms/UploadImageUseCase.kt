/*
 * Uploads a file for an id via the form repository, returning its bare UploadImageEntity flow.
 */
package com.ixrovia.domain.usecases.fetch_forms

import com.ixrovia.core.responses.images.UploadImageEntity
import com.ixrovia.domain.respository.get_form.GetFormRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UploadImageUseCase @Inject constructor(
    private val formsRepository: GetFormRepository
) {
    /**
     * With the defaults, a property image upload needs only file and id; both defaults are
     * forwarded like explicit values.
     */
    suspend operator fun invoke(
        file: File,
        id: Int,
        type : String = "PROPERTY_IMAGES_URL",
        chatID : String = ""
    ): Flow<UploadImageEntity> {
        return formsRepository.uploadImage(
            file,
            id,
            type,
            chatID
        )
    }
}
