/*
 * Turns a text query into the repository's search flow, giving view models a single injectable
 * invoke entry point.
 */
package com.ixrovia.domain.usecases.search

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.search.SearchEntity
import com.ixrovia.domain.respository.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSearchDataUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {

    /**
     * An empty or blank query is forwarded as is, since nothing here trims or filters it.
     */
    suspend operator fun invoke(query: String): Flow<Resource<SearchEntity>> {
        return searchRepository.getSearchData(query)
    }
}
