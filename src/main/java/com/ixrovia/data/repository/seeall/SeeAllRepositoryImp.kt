/*
 * Builds the paged list of ads for the see-all screen. Paging calls the factory lambda for a new
 * PropertyPagingSource on the first load and again after a source is invalidated.
 */
package com.ixrovia.data.repository.seeall

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.data.repository.home.mapper.MotorsMapper
import com.ixrovia.data.repository.home.mapper.PropertiesMapper
import com.ixrovia.data.repository.home.pagingsource.PropertyPagingSource
import com.ixrovia.domain.respository.seeall.SeeAllRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The context is passed on only to each PropertyPagingSource.
 */
class SeeAllRepositoryImp @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val propertiesMapper: PropertiesMapper,
    private val motorsMapper: MotorsMapper,
    private val context: Context,
) : SeeAllRepository {

    /** Every property ad, page after page (20 a page, the server's size). */
    override suspend fun getProperties(): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 20)) {
            // Both mappers go to the source, and items come out typed as Any, so collectors must
            // check each item's type.
            PropertyPagingSource(apiRemoteDataSource, propertiesMapper, motorsMapper, context = context)
        }.flow
}
