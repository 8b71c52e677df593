/*
 * Asks the form repository to delete an image by file name; nothing is returned, so callers see no
 * result.
 */
package com.ixrovia.domain.usecases.fetch_forms

import com.ixrovia.domain.respository.get_form.GetFormRepository
import javax.inject.Inject

class DeleteImageUseCase @Inject constructor(
    private val formsRepository: GetFormRepository
) {
    suspend operator fun invoke(
        fileName: String
    ) {
        formsRepository.deleteImage(fileName)
    }
}
