package com.ixrovia.data.repository.home.pagingsource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixrovia.common.R
import com.ixrovia.common.models.user_ads.UserAdsData
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.data.repository.user_ads.UserAdsMapper

/**
 * Pages one user's ads by page number, with the first request using page 1.
 */
class UserAdsPagingSource(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val userAdsMapper: UserAdsMapper,
    private val userID:String?=null,
    private val context: Context,
) : PagingSource<Int, UserAdsData>() {

    override fun getRefreshKey(state: PagingState<Int, UserAdsData>): Int? {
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

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserAdsData> {
        return try {
            // Offline loads return an Error with a localized message and make no API call.
            if (Utils.isNetworkAvailable(context)) {
                // Start refresh at page 1 if undefined.
                val nextPageNumber = params.key ?: 1
                val resultResponse = apiRemoteDataSource.getUserAds(nextPageNumber,userID)

                val userAdsEntity=userAdsMapper.mapToEntity(resultResponse?.data)

                // Null data from the mapper becomes an empty page.
                val dataList= userAdsEntity.data ?: ArrayList()

                // For example, current_page 2 gives nextKey 3. An empty or null list gives null,
                // which stops further appends.
                val currentPage= if(userAdsEntity.data.isNullOrEmpty()){
                    null
                }else{
                    userAdsEntity.current_page + 1
                }

                return LoadResult.Page(
                    data = dataList,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                    nextKey = currentPage

                )

            }else{
                LoadResult.Error(Exception(context.getString(R.string.no_internet_error)))
            }
        } catch (exception: Exception) {
            // Exceptions become an Error result so the pager can surface them.
            LoadResult.Error(exception)
        }
    }
}
