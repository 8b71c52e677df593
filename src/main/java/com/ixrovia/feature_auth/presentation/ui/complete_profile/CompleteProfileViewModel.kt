/*
 * Reads user details stored as a JSON string in app preferences under Constants.USER_DETAILS and
 * exposes them as a read-only StateFlow of User for the complete profile screen. Loading starts
 * from init and runs in viewModelScope. It replaces the default User only when the stored string
 * is non-empty and parses to a non-null value.
 */
package com.ixrovia.feature_auth.presentation.ui.complete_profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.auth.login.LoginWithEmailUseCase
import com.ixrovia.domain.usecases.auth.otp.VerifyUserUseCase
import com.ixrovia.domain.usecases.auth.register.RegisterWithEmailUseCase
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompleteProfileViewModel @Inject constructor(
    private val verifyUserUseCase: VerifyUserUseCase,
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val registerWithEmailUseCase: RegisterWithEmailUseCase,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * private mutable state flow for local user data - stores user data state
     */
    private val _userInfoState = MutableStateFlow(User())

    /**
     * public state flow for local user data - observing user data state
     */
    val userInfoState: StateFlow<User> = _userInfoState.asStateFlow()


    /**
     * Collectors of userInfoState first see the default User, then the stored one once the
     * coroutine finishes.
     */
    init {
        getUserInfo()
    }

    /**
     * Each call launches a new coroutine that re-reads preferences, so calling it again reloads
     * the state.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            val userJson = appPreferences.getPrefString(Constants.USER_DETAILS)
            // An empty string skips parsing, leaving the current state unchanged.
            if(userJson.isNotEmpty()) {
                val moshi = Moshi.Builder().build()
                // The lenient adapter accepts JSON that strict parsing would reject.
                val adapter = moshi.adapter(User::class.java).lenient()
                val userInfo = adapter.fromJson(userJson)

                // fromJson returns null for a JSON null literal, and then the previous state is
                // kept.
                userInfo?.let {
                    _userInfoState.value = it
                }
            }
        }

    }



}
