/*
 * Adapts a user verification mutation response by passing its data and errors into a
 * GraphQLResponse.
 */
package com.ixrovia.core.network.sources

import com.apollographql.apollo3.api.ApolloResponse
import com.ixrovia.common.UserVerficationMutation
import com.ixrovia.core.network.GraphQLResponse

fun ApolloResponse<UserVerficationMutation.Data>.verifyUserResponse() =
    GraphQLResponse(data, errors)
