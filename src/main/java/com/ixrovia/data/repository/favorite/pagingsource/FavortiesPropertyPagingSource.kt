/*
 * Pages the stored user's favourite properties for Paging 3, using 1-based page numbers as keys.
 * Construction starts a background job that reads the saved user JSON and sets userID. Each load
 * waits for that job, checks the network, requests the page and maps it through FavoritesMapper.
 */
package com.ixrovia.data.repository.favorite.pagingsource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixrovia.common.FavouritesQuery
import com.ixrovia.common.R
import com.ixrovia.common.models.properties.Property
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.favorite.mapper.FavoritesMapper
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavortiesPropertyPagingSource(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val propertiesMapper: FavoritesMapper,
    private val appPreferences: AppPreferences,
    private val context: Context
) : PagingSource<Int, Property>() {
    var userID: String? = null
    private lateinit var userJob: Job


    init {
        // The job runs in its own IO scope, so reading preferences and parsing JSON does not block
        // construction. userID stays null when nothing is stored or parsing returns null.
        userJob = CoroutineScope(Dispatchers.IO).launch {
            val userData = appPreferences.getPrefString(Constants.USER_DETAILS)
            if (userData.length > 0) {
                val moshi = Moshi.Builder().build()

                val jsonAdapter = moshi.adapter(User::class.java).lenient()

                val user = jsonAdapter.fromJson(userData)


                if (user != null) {

                    userID = user.id
                }

            }

        }
    }

    /**
     * After invalidation Paging stops using this instance and asks its factory for a new source.
     */
    fun refresh() {
        invalidate()
    }

    override fun getRefreshKey(state: PagingState<Int, Property>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        // Derives the key of the page nearest the anchor. For example, a prevKey of 2 gives 3, and
        // on the first page a nextKey of 2 gives 1.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Property> {
        try {
            // Waiting here ensures the request does not go out before userID has been read.
            userJob.join()

            if (!Utils.isNetworkAvailable(context)) {
                return LoadResult.Error(Exception(context.getString(R.string.no_internet_error)))
            }

            val currentPage = params.key ?: 1
            val response =
                apiRemoteDataSource.getFavoritesProperties(
                    userID,
                    currentPage
                )

            val properties = propertiesMapper.mapToEntity(response?.data as FavouritesQuery.Data?)
            val data = properties.properties ?: ArrayList()
            // A null or empty page ends paging. Otherwise the next key follows the server's
            // current_page, so a current_page of 3 gives 4.
            val nextKey =
                if (properties.properties.isNullOrEmpty()) {
                    null
                } else {
                    properties.current_page + 1
                }
            return LoadResult.Page(
                data = data,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            // Any exception, including a failed cast of the response data, becomes an Error result
            // that Paging reports to its consumer.
            return LoadResult.Error(exception)
        }
    }
}
