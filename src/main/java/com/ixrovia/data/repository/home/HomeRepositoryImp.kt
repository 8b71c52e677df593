/*
 * Supplies the data for the home screen. Countries come over REST; property ads, motor ads and
 * categories come over GraphQL; the section headings are a fixed list built locally. Every server
 * call first checks the network, and when offline emits one no-internet error item without calling
 * the server. GraphQL results keep the response's status and message, with their data run through
 * the matching mapper. The countries call bridges AndroidNetworking's callbacks into a
 * callbackFlow that closes after its single item.
 */
package com.ixrovia.data.repository.home

import android.content.Context
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.ixrovia.common.R
import com.ixrovia.common.models.countries.CountriesEntity
import com.ixrovia.common.models.motors.MotorsEntity
import com.ixrovia.common.models.properties.PropertiesEntity
import com.ixrovia.common.theme.utils.Constants.TYPE_MOTORS
import com.ixrovia.common.theme.utils.Constants.TYPE_PROPERTY
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.home.CategoriesEntity
import com.ixrovia.core.responses.home.HomeListData
import com.ixrovia.core.responses.home.HomeListEntity
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.home.mapper.CategoriesMapper
import com.ixrovia.data.repository.home.mapper.CountriesMapper
import com.ixrovia.data.repository.home.mapper.MotorsMapper
import com.ixrovia.data.repository.home.mapper.PropertiesMapper
import com.ixrovia.domain.respository.home.HomeRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.json.JSONArray

class HomeRepositoryImp @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val categoriesMapper: CategoriesMapper,
    private val propertiesMapper: PropertiesMapper,
    private val motorsMapper: MotorsMapper,
    private val countriesMapper: CountriesMapper,
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val locale: Locale,
    private val apiURL: String,
) : HomeRepository {

    /** The countries an ad can be posted in (REST), one item. */
    override suspend fun getCountries(): Flow<Resource<CountriesEntity>> = callbackFlow {
        if (!Utils.isNetworkAvailable(context)) {
            trySend(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            close()
        } else {
            // This request sends the bearer token and the language header but no
            // X-Digital-Signature.
            AndroidNetworking.get("$apiURL/${Constants.COUNTRIES_PATH}")
                .addHeaders("Authorization", "Bearer ${appPreferences.getPrefString(Constants.USER_TOKEN)}")
                .addHeaders("X-App-Language", language())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONArray(object : JSONArrayRequestListener {
                    override fun onResponse(response: JSONArray) {
                        // runCatching turns a mapper exception into an ERROR item carrying the
                        // exception's message, instead of letting it escape the networking
                        // callback.
                        val result = runCatching { countriesMapper.mapToEntity(response) }
                        trySend(
                            result.fold(
                                { Resource(Resource.Status.SUCCESS, it, null) },
                                { Resource(Resource.Status.ERROR, null, it.message) },
                            )
                        )
                        close()
                    }

                    override fun onError(anError: ANError) {
                        // The server's error body is preferred, and the library's message is used
                        // only when there is no body.
                        trySend(Resource(Resource.Status.ERROR, null, anError.errorBody ?: anError.message))
                        close()
                    }
                })
        }
        // When offline, close() has already run, so this returns at once. Otherwise it waits for
        // one of the listener methods to close the channel.
        awaitClose()
    }

    /** The first page of motor ads (as [userID] sees them, favourites marked). */
    override suspend fun getMotors(userID: Int?): Flow<Resource<MotorsEntity>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }
        // Only page 1 is requested. A null userID is passed as null, and any other id is passed as
        // its decimal string.
        val response = apiRemoteDataSource.getMotors(1, userID?.toString())
        emit(Resource(response.status, motorsMapper.mapToEntity(response.data), response.message))
    }

    override suspend fun getCategories(
        showScreen: Int?,
        afl: Int?,
        categoryId: Int?,
        header: String,
        includeChild: Boolean,
    ): Flow<Resource<CategoriesEntity>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }
        // All filters go to the data source unchanged, nulls included.
        val response = apiRemoteDataSource.getCategories(showScreen, afl, categoryId, header, includeChild)
        emit(Resource(response.status, categoriesMapper.mapToEntity(response.data), response.message))
    }

    /** The home screen's list sections: recent property ads, then cars. No server call. */
    override suspend fun getHomeList(): Flow<HomeListEntity> = flowOf(
        HomeListEntity(
            mutableListOf(
                HomeListData(context.getString(R.string.recent_ad), emptyList(), TYPE_PROPERTY),
                HomeListData(context.getString(R.string.cars), emptyList(), TYPE_MOTORS),
            )
        )
    )

    /** The first page of property ads (as [userID] sees them, favourites marked). */
    override suspend fun getProperties(userID: Int?): Flow<Resource<PropertiesEntity>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }
        // As with motors, only page 1 is requested, and the userID becomes a string or stays null.
        val response = apiRemoteDataSource.getProperties(1, userID?.toString())
        emit(Resource(response.status, propertiesMapper.mapToEntity(response.data), response.message))
    }

    /**
     * A saved language wins. With none saved, a locale code containing "ar" gives "ar", and any
     * other code gives "en".
     */
    private suspend fun language() = appPreferences.getPrefString(Constants.USER_LANGUAGE).ifEmpty {
        if (locale.language.contains("ar")) "ar" else "en"
    }
}
