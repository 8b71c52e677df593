package com.ixrovia.feature_profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixrovia.common.models.user_ads.UserAdsData
import com.ixrovia.common.observers.AppObservers
import com.ixrovia.common.type.DeleteItem
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.home.pagingsource.UserAdsPagingSource
import com.ixrovia.data.repository.user_ads.UserAdsMapper
import com.ixrovia.domain.usecases.delete_properties.DeletePropertiesUseCase
import com.ixrovia.domain.usecases.profile.DeleteUserUseCase
import com.ixrovia.feature_profile.entities.DeleteUserEntity
import com.ixrovia.feature_profile.entities.ErrorState
import com.ixrovia.feature_profile.entities.LoadingState
import com.ixrovia.feature_profile.entities.Success
import com.pusher.client.Pusher
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The profile tab: the stored user, the user's own ads (paged), deleting ads, logging out and
 * deleting the account.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val deletePropertiesUseCase: DeletePropertiesUseCase,
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val userAdsMapper: UserAdsMapper,
    private val pusher: Pusher,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Null until the stored login flag has been read.
     */
    private val _loginState = MutableStateFlow<Boolean?>(null)
    val loginState: StateFlow<Boolean?> = _loginState.asStateFlow()

    /**
     * The stored user (pref USER_DETAILS); an empty User() until it has been read.
     */
    private val _userInfoState = MutableStateFlow(User())
    val userInfoState: StateFlow<User> = _userInfoState.asStateFlow()

    private val _deleteUserState = MutableStateFlow<DeleteUserEntity>(LoadingState(false))
    val deleteUserState: StateFlow<DeleteUserEntity> = _deleteUserState.asStateFlow()

    // The ads flow of the last (user id, counter) asked for; the screens ask on every
    // recomposition, so the same arguments give the same flow and only a new pair, or a deletion
    // made on any screen (AppObservers.refreshData), loads again.
    private var myAdsKey: Pair<String?, Int>? = null
    private var myAds: Flow<PagingData<UserAdsData>>? = null

    init {
        viewModelScope.launch { AppObservers.favoriteRefreshTrigger.collect { myAdsKey = null } }
    }

    fun isUserLoggedIN() {
        viewModelScope.launch {
            _loginState.value = appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            val userJson = appPreferences.getPrefString(Constants.USER_DETAILS)
            if (userJson.isNotEmpty()) {
                Moshi.Builder().build().adapter(User::class.java).lenient().fromJson(userJson)?.let {
                    _userInfoState.value = it
                }
            }
        }
    }

    /**
     * The ads of the user [id], twenty a page; a new [counter] loads them again.
     */
    fun getMyPagingData(id: String?, counter: Int): Flow<PagingData<UserAdsData>> {
        val key = id to counter
        myAds?.takeIf { myAdsKey == key }?.let { return it }
        myAdsKey = key
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            UserAdsPagingSource(apiRemoteDataSource, userAdsMapper, id, context)
        }.flow.cachedIn(viewModelScope).also { myAds = it }
    }

    /**
     * Emits true once the server has deleted the ads, false when it has not. A deletion is also
     * signalled through AppObservers.refreshData, so every screen's ads load again.
     */
    suspend fun deleteProperties(ids: List<DeleteItem>): Flow<Boolean> =
        deletePropertiesUseCase(ids).map { it.status == Resource.Status.SUCCESS && it.data == true }
            .onEach { if (it) AppObservers.refreshData() }

    fun deleteUser() {
        viewModelScope.launch {
            _deleteUserState.value = LoadingState(true)
            deleteUserUseCase().collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        logout()
                        _deleteUserState.value = Success(it.data)
                    }

                    Resource.Status.ERROR -> onErrorState(it.message.toString())
                    else -> {}
                }
            }
        }
    }

    /**
     * Forgets the stored session (every preference) and closes the Pusher connection.
     */
    fun logout() {
        viewModelScope.launch {
            appPreferences.clearDataStore()
            pusher.disconnect()
            _userInfoState.value = User()
            _loginState.value = false
        }
    }

    fun onErrorState(message: String) {
        _deleteUserState.value = ErrorState(message)
    }
}
