package com.ixrovia.core.network

/**
 * The result of one backend call as the repositories pass it on: [status], the [data] of a
 * success (null otherwise) and the [message] of an error.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
    }
}
