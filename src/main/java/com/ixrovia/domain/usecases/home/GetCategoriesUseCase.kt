/*
 * Fetches categories by forwarding every argument to the home repository's getCategories and
 * returning its flow unchanged.
 */
package com.ixrovia.domain.usecases.home

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.home.CategoriesEntity
import com.ixrovia.domain.respository.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCategoriesUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(
        showScreen: Int?,
        afl: Int?,
        categoryId: Int?,
        header: String,
        includeChild: Boolean
    ): Flow<Resource<CategoriesEntity>> {
        // Arguments keep their order, and null values for the optional ids are passed through as
        // is, so the repository decides what null means.
        return homeRepository.getCategories(showScreen, afl, categoryId, header, includeChild)
    }
}
