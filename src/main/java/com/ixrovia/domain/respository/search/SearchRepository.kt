/*
 * Search contract: a query string yields a flow of Resource-wrapped SearchEntity results.
 */
package com.ixrovia.domain.respository.search

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.search.SearchEntity
import kotlinx.coroutines.flow.Flow

interface SearchRepository {

    suspend fun getSearchData(query: String): Flow<Resource<SearchEntity>>

}
