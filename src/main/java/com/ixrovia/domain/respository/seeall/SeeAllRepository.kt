/*
 * Paged listing contract: getProperties yields a flow of untyped PagingData items.
 */
package com.ixrovia.domain.respository.seeall

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface SeeAllRepository {
	suspend fun getProperties(): Flow<PagingData<Any>>
}
