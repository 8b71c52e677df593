/*
 * Wraps the update-user mutation response's data and errors into a GraphQLResponse.
 */
package com.ixrovia.core.network.sources

import com.apollographql.apollo3.api.ApolloResponse
import com.ixrovia.common.UpdateUserMutation
import com.ixrovia.core.network.GraphQLResponse

fun ApolloResponse<UpdateUserMutation.Data>.updateUserResponse() =
    GraphQLResponse(data, errors)
