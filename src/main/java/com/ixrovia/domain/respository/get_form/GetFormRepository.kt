package com.ixrovia.domain.respository.get_form

import com.ixrovia.common.models.fetch_forms.FetchFormEntity
import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.amenities.AmenitiesEntity
import com.ixrovia.core.responses.images.UploadImageEntity
import com.ixrovia.core.responses.property_intent.GetPropertyIntent
import com.ixrovia.core.responses.states.StatesEntity
import com.ixrovia.core.responses.store_property.StorePropertyEntity
import java.io.File
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Everything the ad-posting form needs: its fields, the choice lists, the upload of images and
 * media, the storing of the ad and its payment.
 */
interface GetFormRepository {
    suspend fun getForms(categoryId: Int, steps: Int, header: String): Flow<Resource<FetchFormEntity>>

    suspend fun getAmenities(): Flow<Resource<AmenitiesEntity>>

    /** Motor extras come in the amenities shape. */
    suspend fun getMotorsExtras(): Flow<Resource<AmenitiesEntity>>

    suspend fun getStates(countryID: String): Flow<Resource<StatesEntity>>

    suspend fun storeProperty(args: JSONObject): Flow<Resource<StorePropertyEntity>>

    suspend fun storeMotors(args: JSONObject): Flow<Resource<StorePropertyEntity>>

    /**
     * Uploads [file] for the item [id]; [type] says what it is for ("PROPERTY_IMAGES_URL",
     * "CHAT_IMAGES_URL", ...). Emits the stored file once; a failed upload emits nothing.
     */
    suspend fun uploadImage(file: File, id: Int, type: String, chatID: String): Flow<UploadImageEntity>

    /** Deletes an uploaded file; returns when the server has answered. */
    suspend fun deleteImage(fileName: String)

    suspend fun getPropertyPaymentIntent(categoryID: Int): Flow<GetPropertyIntent>

    /** The address at a point, or null when none is known. */
    suspend fun getAddressFromLatLon(longitude: Double, latitude: Double): Flow<String?>
}
