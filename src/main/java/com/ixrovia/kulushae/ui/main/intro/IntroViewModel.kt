/*
 * Runs the startup check behind the intro screen and keeps the intro and language preferences. At
 * creation it reads the saved logged-in flag and, for a logged-in user, verifies the stored token;
 * when verification reports false it refreshes the token. The isLoading flow starts false and
 * becomes true once that check settles, whatever the outcome. Callers also read or set the
 * shown-intro flag and move to the main navigation graph.
 */
package com.ixrovia.kulushae.ui.main.intro

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.verify_token.RefreshTokenUseCase
import com.ixrovia.domain.usecases.verify_token.VerifyTokenUseCase
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val verifyTokenUseCase: VerifyTokenUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase
) : ViewModel() {

    /**
     * Only ever set to true here, so observers can read true as "startup token check finished",
     * not as "still loading".
     */
    private val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private var _shownIntroScreen = MutableStateFlow<Boolean>(false)

    val shownIntroScreen: StateFlow<Boolean> = _shownIntroScreen.asStateFlow()

    /**
     * Both calls launch their own coroutines in viewModelScope, so they run concurrently and
     * neither waits for the other.
     */
    init {
        verifyToken()
        checkLoginStatusAndSubscribeUser()
    }

    fun verifyToken(){
        viewModelScope.launch {
            // A user without the logged-in flag needs no token check, so the flow is released at
            // once.
            if (!appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)){
                _isLoading.value = true
                return@launch
            }
            // A true emission marks the check done. A false one hands off to refreshToken, which
            // launches a separate coroutine and sets the flag later.
            verifyTokenUseCase().collect{
                if (it){
                    _isLoading.value = it
                }else {
                    refreshToken()
                }
            }
        }
    }

    fun refreshToken(){
        viewModelScope.launch {
            refreshTokenUseCase().collect{
                // Both branches end by setting the flag true, so the screen goes on even when
                // refresh fails; the failure path first clears the stored preferences instead of
                // saving tokens.
                if (it.error){
                    appPreferences.clearDataStore()
                    _isLoading.value = true
                }else {
                    appPreferences.savePrefString(Constants.USER_TOKEN,it.token.toString())
                    appPreferences.savePrefString(Constants.REFRESH_TOKEN,it.refreshToken.toString())
                    _isLoading.value = true
                }
            }
        }
    }

    suspend fun showIntroScreen(): Boolean {
        return appPreferences.getPrefBoolean(Constants.SHOWN_INTRO)
    }

    fun setIntroScreen() {
        // Saved asynchronously, so a showIntroScreen call made right after may still read the old
        // value.
        viewModelScope.launch {
            appPreferences.savePrefBoolean(Constants.SHOWN_INTRO, true)
        }
    }

    fun navigateToMainScreen(navController: NavHostController) {
        navController.navigate("main_graph") {
            // Popping up to and including root_graph removes the intro destinations from the back
            // stack. launchSingleTop keeps repeated calls from stacking duplicate main_graph
            // entries.
            popUpTo("root_graph") { inclusive = true }
            launchSingleTop = true
        }
    }

    private fun checkLoginStatusAndSubscribeUser() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isUserLoggedIn()) {
                val userDetails = appPreferences.getPrefString(Constants.USER_DETAILS)
                if (userDetails.isNotEmpty()) {
                    val user = Moshi.Builder().build()
                        .adapter(User::class.java)
                        .lenient().fromJson(userDetails)
                }
            }

        }
    }

    suspend fun getCurrentLanguage(): String {
        return appPreferences.getPrefString(Constants.USER_LANGUAGE)
    }

    suspend fun isUserLoggedIn(): Boolean {
        return appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)
    }

    private fun subscribePusherGlobally(user: User) {
    }
}
