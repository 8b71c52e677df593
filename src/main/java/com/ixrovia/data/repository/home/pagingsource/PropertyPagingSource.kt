/*
 * Loads pages of property or motor listings from the remote API for the Paging library and returns
 * each page with the keys of the pages around it. The type argument picks which endpoint and
 * mapper to use, and userID, filters and categoryId are passed unchanged on every request. Page
 * keys are 1-based page numbers. The next key comes from the server's current_page, and paging
 * stops once a page comes back with no items. Being offline, or any exception during the load,
 * produces LoadResult.Error instead of throwing.
 */
package com.ixrovia.data.repository.home.pagingsource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixrovia.common.R
import com.ixrovia.common.models.motors.MotorsEntity
import com.ixrovia.common.models.properties.PropertiesEntity
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.data.repository.home.mapper.MotorsMapper
import com.ixrovia.data.repository.home.mapper.PropertiesMapper
import org.json.JSONObject

class PropertyPagingSource(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val propertiesMapper: PropertiesMapper,
    private val motorsMapper: MotorsMapper,
    private val userID: String? = null,
    private val filters:JSONObject?=null,
    private val categoryId:Int?=null,
    private val type: String? = null,
    private val context: Context
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey; you need to handle nullability
        // here.
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey are null -> anchorPage is the
        //    initial page, so just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // Checks connectivity before making any request, so being offline yields a localized
            // error result instead of a network failure.
            if (Utils.isNetworkAvailable(context)) {
                // Start refresh at page 1 if undefined.
                val nextPageNumber = params.key ?: 1

                // Only the exact string "motors" selects the motors endpoint; a null type or any
                // other value loads properties.
                val data = when (type) {
                    "motors" -> {
                        motorsMapper.mapToEntity(
                            apiRemoteDataSource.getMotors(nextPageNumber,userID,filters,categoryId)?.data
                        )
                    }
                    else -> {
                        propertiesMapper.mapToEntity(
                            apiRemoteDataSource.getProperties(nextPageNumber,userID,filters,categoryId)?.data
                        )
                    }
                }

                // A null item list from the entity becomes an empty page rather than failing.
                val dataList = when (data) {
                    is PropertiesEntity -> {
                        data.properties
                    }
                    else -> (data as MotorsEntity).motors
                } ?: ArrayList()

                // For example, a response with current_page 3 and some items gives nextKey 4; an
                // empty or null list gives null, which tells Paging there is nothing more to
                // append.
                val currentPage = when (data) {
                    is PropertiesEntity -> {
                        if (data.properties.isNullOrEmpty()) {
                            null
                        } else {
                            data.current_page + 1
                        }
                    }
                    else -> {
                        val motorData = data as MotorsEntity
                        if (motorData.motors.isNullOrEmpty()) {
                            null
                        } else {
                            motorData.current_page + 1
                        }
                    }
                }

                // Page 1 has no previous page, so prevKey is null; page 5 gets prevKey 4.
                return LoadResult.Page(
                    data = dataList,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                    nextKey = currentPage
                )

            } else {
                LoadResult.Error(Exception(context.getString(R.string.no_internet_error)))
            }
        } catch (exception: Exception) {
            // This also catches mapper errors and a failed cast to MotorsEntity, reporting them as
            // load errors.
            LoadResult.Error(exception)
        }
    }
}
