/*
 * Forwards to the home repository's getHomeList and returns its flow as is.
 */
package com.ixrovia.domain.usecases.home

import com.ixrovia.core.responses.home.HomeListEntity
import com.ixrovia.domain.respository.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetHomeListUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    /**
     * Unlike the other home use cases, the elements are plain HomeListEntity values, not wrapped
     * in Resource.
     */
    suspend operator fun invoke(): Flow<HomeListEntity> {
        return homeRepository.getHomeList()
    }
}
