package com.ixrovia.feature_home.presentation.ui.screens.seeall

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixrovia.common.observers.AppObservers
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.home.mapper.MotorsMapper
import com.ixrovia.data.repository.home.mapper.PropertiesMapper
import com.ixrovia.data.repository.home.pagingsource.PropertyPagingSource
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The see-all list: every ad of one type ("motors", anything else means properties), or only the
 * ads of one user, page by page.
 */
@HiltViewModel
class SeeAllViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val propertiesMapper: PropertiesMapper,
    private val motorsMapper: MotorsMapper,
    private val favoriteUseCase: FavoriteUseCase,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Each call builds a new Pager (a fresh PagingSource for every load generation) and a new
     * flow cached in viewModelScope.
     */
    fun getMyPagingData(userID: String? = null, type: String? = null): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                PropertyPagingSource(
                    apiRemoteDataSource, propertiesMapper, motorsMapper, userID, null, null, type, context
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    suspend fun isUserLoggedIn(): Boolean = appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)

    /** Guests get the login sheet and no request is sent; onDone runs for each answer, onFailed for a failed request. */
    fun addFavorite(
        like: Boolean,
        itemID: Int,
        type: String,
        showLoginSheet: () -> Unit,
        onDone: () -> Unit,
        onFailed: () -> Unit = {}
    ) {
        viewModelScope.launch {
            if (!isUserLoggedIn()) {
                showLoginSheet()
                return@launch
            }
            try {
                favoriteUseCase.invoke(like, itemID, type).collect {
                    AppObservers.refreshData()
                    onDone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFailed()
            }
        }
    }
}
