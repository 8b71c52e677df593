/*
 * Backs the ad-posting form. The GraphQL calls (forms, amenities, motor extras, storing a property
 * or motor ad) all go through graphQl, which adds the network check and the mapping. The REST
 * calls (states, image upload and delete, payment intent) use AndroidNetworking. For these, rest
 * attaches the bearer token, the language and an X-Digital-Signature: a SHA-256 of the API secret
 * followed by a small JSON payload. Their callbacks are bridged into a callbackFlow, or for
 * deleteImage into a suspended coroutine. Reverse geocoding runs on the IO dispatcher.
 */
package com.ixrovia.data.repository.fetch_form

import android.content.Context
import android.location.Geocoder
import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.ixrovia.common.R
import com.ixrovia.common.models.fetch_forms.FetchFormEntity
import com.ixrovia.common.theme.utils.Utils.sha256
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.amenities.AmenitiesEntity
import com.ixrovia.core.responses.images.UploadImageEntity
import com.ixrovia.core.responses.property_intent.GetPropertyIntent
import com.ixrovia.core.responses.states.StatesEntity
import com.ixrovia.core.responses.store_property.StorePropertyEntity
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.fetch_form.mapper.AmenitiesMapper
import com.ixrovia.data.repository.fetch_form.mapper.FormsMapper
import com.ixrovia.data.repository.fetch_form.mapper.MotorsExtrasMapper
import com.ixrovia.data.repository.fetch_form.mapper.StatesMapper
import com.ixrovia.data.repository.fetch_form.mapper.StoreMotorsMapper
import com.ixrovia.data.repository.fetch_form.mapper.StorePropertyMapper
import com.ixrovia.domain.respository.get_form.GetFormRepository
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject

class GetFormRepositoryImp @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val formsMapper: FormsMapper,
    private val amenitiesMapper: AmenitiesMapper,
    private val motorsExtrasMapper: MotorsExtrasMapper,
    private val storePropertyMapper: StorePropertyMapper,
    private val storeMotorsMapper: StoreMotorsMapper,
    private val statesMapper: StatesMapper,
    private val context: Context,
    private val apiURL: String,
    private val apiSecret: String,
    private val appPreferences: AppPreferences,
    private val locale: Locale,
) : GetFormRepository {

    /**
     * Each GraphQL method passes its data-source call as a lambda, so graphQl can skip it when
     * offline. The mapper reference turns the nullable data into the entity.
     */
    override suspend fun getForms(categoryId: Int, steps: Int, header: String): Flow<Resource<FetchFormEntity>> =
        graphQl({ apiRemoteDataSource.getForms(categoryId, steps, header) }, formsMapper::mapToEntity)

    override suspend fun getAmenities(): Flow<Resource<AmenitiesEntity>> =
        graphQl({ apiRemoteDataSource.getAmenities() }, amenitiesMapper::mapToEntity)

    override suspend fun getMotorsExtras(): Flow<Resource<AmenitiesEntity>> =
        graphQl({ apiRemoteDataSource.getMotorsExtras() }, motorsExtrasMapper::mapToEntity)

    override suspend fun storeProperty(args: JSONObject): Flow<Resource<StorePropertyEntity>> =
        graphQl({ apiRemoteDataSource.storeProperty(args) }, storePropertyMapper::mapToEntity)

    override suspend fun storeMotors(args: JSONObject): Flow<Resource<StorePropertyEntity>> =
        graphQl({ apiRemoteDataSource.storeMotors(args) }, storeMotorsMapper::mapToEntity)

    /** The states of a country (REST), one item. */
    override suspend fun getStates(countryID: String): Flow<Resource<StatesEntity>> = callbackFlow {
        // When offline, the error is sent and the channel closed here, so awaitClose below returns
        // at once.
        if (!Utils.isNetworkAvailable(context)) {
            trySend(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            close()
        } else {
            // The signed payload is a separate object holding only countryId. The id in the URL
            // path is not part of what is signed beyond that value.
            rest(AndroidNetworking.get("$apiURL/${Constants.STATES_PATH}/$countryID"), JSONObject().put("countryId", countryID))
                .getAsJSONArray(object : JSONArrayRequestListener {
                    override fun onResponse(response: JSONArray) {
                        trySend(
                            runCatching { statesMapper.mapToEntity(response) }.fold(
                                { Resource(Resource.Status.SUCCESS, it, null) },
                                { Resource(Resource.Status.ERROR, null, it.message) },
                            )
                        )
                        close()
                    }

                    override fun onError(anError: ANError) {
                        // The server's error body is preferred, and the library's own message is
                        // used only when there is no body.
                        trySend(Resource(Resource.Status.ERROR, null, anError.errorBody ?: anError.message))
                        close()
                    }
                })
        }
        awaitClose()
    }

    override suspend fun uploadImage(file: File, id: Int, type: String, chatID: String): Flow<UploadImageEntity> =
        callbackFlow {
            val request = AndroidNetworking.upload("$apiURL/${Constants.UPLOAD_FILE_PATH}")
                .addMultipartFile("file", file)
                .addMultipartParameter("id", id.toString())
                .addMultipartParameter("type", type)
            // A chat that does not exist yet has no id (the caller passes "" or "null").
            if (chatID.isNotBlank() && chatID != "null") request.addMultipartParameter("chat_id", chatID)
            // The signature covers only id and type. The file and any chat_id are not part of the
            // signed payload.
            rest(request, JSONObject().put("id", id).put("type", type))
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        trySend(
                            UploadImageEntity(
                                message = response.optString("message").ifEmpty { null },
                                fileName = response.optString("fileName").ifEmpty { null },
                                id = if (response.has("id")) response.optInt("id") else null,
                                url = response.optString("url").ifEmpty { null },
                            )
                        )
                        close()
                    }

                    override fun onError(anError: ANError) {
                        // On failure the flow closes without emitting, so collectors see an empty
                        // flow and the error appears only in the log.
                        Log.e("GetFormRepository", "upload failed: ${anError.errorBody ?: anError.message}")
                        close()
                    }
                })
            awaitClose()
        }

    override suspend fun deleteImage(fileName: String) {
        val body = JSONObject().put("fileName", fileName)
        val request = rest(AndroidNetworking.post("$apiURL/${Constants.DELETE_IMAGE_PATH}").addJSONObjectBody(body), body)
        // The coroutine suspends until the request answers. Both outcomes resume with Unit, so a
        // failed delete returns normally and is only logged.
        suspendCancellableCoroutine { continuation ->
            request.getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    continuation.resume(Unit)
                }

                override fun onError(anError: ANError) {
                    Log.e("GetFormRepository", "delete failed: ${anError.errorBody ?: anError.message}")
                    continuation.resume(Unit)
                }
            })
        }
    }

    /** The Stripe customer, ephemeral key and payment intent for an ad of [categoryID]; nothing on failure. */
    override suspend fun getPropertyPaymentIntent(categoryID: Int): Flow<GetPropertyIntent> = callbackFlow {
        rest(AndroidNetworking.get("$apiURL/${Constants.PAYMENT_INTENT_PATH}/$categoryID"), JSONObject().put("categoryId", categoryID))
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // As in uploadImage, a field that is missing or empty in the reply becomes
                    // null rather than "".
                    trySend(
                        GetPropertyIntent(
                            customer = response.optString("customer").ifEmpty { null },
                            ephemeralKey = response.optString("ephemeralKey").ifEmpty { null },
                            paymentIntent = response.optString("paymentIntent").ifEmpty { null },
                        )
                    )
                    close()
                }

                override fun onError(anError: ANError) {
                    Log.e("GetFormRepository", "payment intent failed: ${anError.errorBody ?: anError.message}")
                    close()
                }
            })
        awaitClose()
    }

    /** The first address line the platform geocoder knows for the point, else null. */
    override suspend fun getAddressFromLatLon(longitude: Double, latitude: Double): Flow<String?> = flow {
        // Geocoder takes latitude before longitude, the reverse of this method's parameter order.
        // runCatching turns any geocoder exception into a null address.
        val address = runCatching {
            @Suppress("DEPRECATION")
            Geocoder(context, locale).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.getAddressLine(0)
        }.getOrNull()
        // getFromLocation blocks the thread, which is why flowOn moves this whole flow to the IO
        // dispatcher.
        emit(address)
    }.flowOn(Dispatchers.IO)

    /** One GraphQL call: the no-internet error, or the response mapped, with its status and message. */
    private fun <D, E> graphQl(call: suspend () -> Resource<D>, map: (D?) -> E): Flow<Resource<E>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }
        // call runs only after the network check, because it is passed as a lambda. map receives
        // null data on error responses and still builds an entity.
        val response = call()
        emit(Resource(response.status, map(response.data), response.message))
    }

    /** The headers every REST call of the form carries. */
    private suspend fun rest(builder: ANRequest.Builder, payload: JSONObject): ANRequest = builder
        .addHeaders("Authorization", "Bearer ${appPreferences.getPrefString(Constants.USER_TOKEN)}")
        .addHeaders("X-App-Language", appPreferences.getPrefString(Constants.USER_LANGUAGE).ifEmpty {
            // With no saved language, a device locale whose code contains "ar" sends "ar". Any
            // other locale, for example "fr", sends "en".
            if (locale.language.contains("ar")) "ar" else "en"
        })
        .addHeaders("X-Digital-Signature", sha256("$apiSecret$payload"))
        .setPriority(Priority.MEDIUM)
        .build()
}
