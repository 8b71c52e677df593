package com.ixrovia.core.network

import com.apollographql.apollo3.api.Error

/**
 * The data and the errors of one GraphQL response, either of which may be null.
 */
data class GraphQLResponse<T>(
    val data: T?,
    val errors: List<Error>?,
)
