// Stand-in for Fast Android Networking's error (see AndroidNetworking.kt).
package com.androidnetworking.error

/**
 * A failed request: [errorCode] is the HTTP status (0 when no response arrived), [errorBody] the
 * response body, [errorDetail] "responseFromServerError", "connectionError" or "parseError".
 */
class ANError(
    val errorCode: Int,
    val errorBody: String?,
    val errorDetail: String,
    cause: Throwable? = null,
) : Exception("$errorDetail ($errorCode): ${errorBody ?: cause?.message}", cause)
