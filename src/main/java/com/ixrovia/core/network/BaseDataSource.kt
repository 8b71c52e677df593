package com.ixrovia.core.network

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.CancellationException

/**
 * Turns Apollo responses into [Resource]s for the data sources.
 */
abstract class BaseDataSource {

    /**
     * A response whose GraphQL errors are not empty becomes an ERROR with the first error's
     * message; an exception thrown by [call] becomes an ERROR with its message; anything else is
     * a SUCCESS carrying the response data.
     */
    protected suspend fun <T : Operation.Data> getResult(call: suspend () -> ApolloResponse<T>): Resource<T> {
        return try {
            val response = call()
            val error = response.errors?.firstOrNull()
            if (error != null) {
                Resource(Resource.Status.ERROR, null, error.message)
            } else {
                Resource(Resource.Status.SUCCESS, response.data, null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource(Resource.Status.ERROR, null, e.message ?: e.toString())
        }
    }
}
