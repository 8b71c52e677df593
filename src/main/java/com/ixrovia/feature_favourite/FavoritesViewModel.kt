/*
 * Shows the user's favourite properties as a paged list and lets them like or unlike a property,
 * but only once they are logged in. The Pager builds a fresh paging source for each load
 * generation, and getMyPagingData turns its stream into a cached flow that survives errors. The
 * login flag is read from preferences, either on demand through isUserLoggedIn or pushed into
 * loginState by isUserLoggedIN. addFavorite checks that flag first and only then calls the
 * favourite use case.
 */
package com.ixrovia.feature_favourite

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixrovia.common.models.properties.Property
import com.ixrovia.common.observers.AppObservers
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.favorite.mapper.FavoritesMapper
import com.ixrovia.data.repository.favorite.pagingsource.FavortiesPropertyPagingSource
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val favoritesMapper: FavoritesMapper,
    private val favoriteUseCase: FavoriteUseCase,
    @ApplicationContext private val context: Context
) : ViewModel() {


    /**
     * With placeholders off, the list size counts only loaded items, twenty per page. Every load
     * generation (first load, and again after each invalidation) gets a new PagingSource.
     */
    var pager =
        androidx.paging.Pager(
            config = androidx.paging.PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                FavortiesPropertyPagingSource(
                    apiRemoteDataSource,
                    favoritesMapper,
                    appPreferences,
                    context
                )
            }
        )

    /**
     * Null means the preference has not been read yet, so observers can tell "unknown" apart from
     * "logged out".
     */
    private val _loginState = MutableStateFlow<Boolean?>(null)
    val loginState: StateFlow<Boolean?> = _loginState.asStateFlow()


    /**
     * Suspends until the stored flag is read, which lets addFavorite decide before it does any
     * network work.
     */
    suspend fun isUserLoggedIn() : Boolean {
       return appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)
    }

    /**
     * Returns at once, and loginState changes only after the launched read has finished.
     */
    fun isUserLoggedIN() {
        viewModelScope.launch {
            _loginState.value = appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)
        }
    }

    /**
     * If the upstream fails, it emits an empty page instead of throwing, and cachedIn keeps loaded
     * pages for as long as the ViewModel lives.
     */
    fun getMyPagingData(counter: Int): Flow<PagingData<Property>> {
        return pager.flow
            .distinctUntilChanged()
            .map { pagingData -> pagingData.map { it } }
            .catch { emit(PagingData.empty()) }
            .cachedIn(viewModelScope)
    }

    fun addFavorite(
        like: Boolean,
        itemID: Int,
        type: String,
        showLoginSheet: () -> Unit,
        updateCounter: () -> Unit
    ) {
        viewModelScope.launch {
            // When logged out, only the login sheet is shown and no favourite request is sent.
            if (!isUserLoggedIn()) {
                showLoginSheet.invoke()
                return@launch
            } else {
                try {
                    // Both callbacks run once for each value the use case emits.
                    favoriteUseCase.invoke(like, itemID, type).collect {
                        AppObservers.refreshData()
                        updateCounter.invoke()
                    }
                } catch (e: Exception) {
                    // A failure is only logged, so neither the refresh nor the counter update
                    // happens.
                    e.printStackTrace()
                }
            }

        }
    }
}
