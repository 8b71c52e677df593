/*
 * Checks and refreshes the user's session tokens by calling two REST endpoints through
 * AndroidNetworking and exposing each result as a callbackFlow. Each flow reads a stored token
 * from AppPreferences when collected, sends one request, and emits a single value from the
 * listener callback. Request errors become a false value or an error-flagged entity instead of an
 * exception.
 */
package com.ixrovia.data.repository.intro

import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.ixrovia.core.responses.refresh_token.RefreshTokenEntity
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.respository.intro.IntroRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import org.json.JSONObject

class IntroRepositoryImpl @Inject constructor(
    private val appPreferences: AppPreferences,
    @Named("baseURL") private val apiURL: String,
) : IntroRepository {

    /**
     * A fresh request goes out on every collection, so collecting twice checks the token twice.
     */
    override suspend fun verifyToken(): Flow<Boolean> = callbackFlow {
        val token = appPreferences.getPrefString(Constants.USER_TOKEN)
        AndroidNetworking.get("$apiURL/restapis/verify-token")
            .addHeaders("Authorization", "Bearer $token")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    trySend(response.getBoolean("verified"))
                }

                override fun onError(error: ANError) {
                    trySend(false)
                }
            })
        // The flow stays open after its single emission until the collector cancels, so callers
        // should take the first value rather than wait for completion.
        awaitClose { close() }
    }

    override suspend fun refreshToken(): Flow<RefreshTokenEntity> = callbackFlow {
        // The refresh token goes in its own header without the Bearer prefix used by verifyToken.
        val token = appPreferences.getPrefString(Constants.REFRESH_TOKEN)
        AndroidNetworking.post("$apiURL/restapis/refresh-token")
            .addHeaders("X-Refresh-Token", "$token")
            .addHeaders("Content-Type", "application/json")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // A body without "token" emits an error value; once "token" is present,
                    // "refresh_token" must be too or getString throws.
                    if (response.has("token"))
                        trySend(
                            RefreshTokenEntity(
                                response.getString("token"),
                                response.getString("refresh_token")
                            )
                        )
                    else
                        trySend(RefreshTokenEntity(error = true))
                }

                override fun onError(error: ANError) {
                    // The ANError details are not logged, and collectors see only error = true.
                    Log.e("******", "error: true")
                    trySend(RefreshTokenEntity(error = true))
                }
            })
        awaitClose { close() }
    }
}
