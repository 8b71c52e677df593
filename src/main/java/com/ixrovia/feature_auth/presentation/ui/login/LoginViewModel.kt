/*
 * Backs the login screen. onLogin validates the active tab's identifier and the password, then
 * calls LoginWithEmailUseCase for either e-mail or phone. On success it stores the returned tokens
 * and user through saveLoggedInUser, then publishes Success on loginState. Every failure, local or
 * from the server, becomes an ErrorState on that same flow. Because saving happens before Success
 * is published, the session is already stored when Success appears.
 */
package com.ixrovia.feature_auth.presentation.ui.login

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.ixrovia.common.R
import com.ixrovia.common.theme.utils.PhoneNumberValidator
import com.ixrovia.core.network.Resource
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.auth.login.LoginWithEmailUseCase
import com.ixrovia.feature_auth.navigateToMain
import com.ixrovia.feature_auth.presentation.ui.login.uistates.ErrorState
import com.ixrovia.feature_auth.presentation.ui.login.uistates.LoadingState
import com.ixrovia.feature_auth.presentation.ui.login.uistates.LoginUIState
import com.ixrovia.feature_auth.presentation.ui.login.uistates.Success
import com.ixrovia.feature_auth.saveLoggedInUser
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val appPreferences: AppPreferences
) : ViewModel() {

    private val _loginState = MutableStateFlow<LoginUIState>(LoadingState(false))
    val loginState: StateFlow<LoginUIState> = _loginState.asStateFlow()

    /**
     * Logs in with the e-mail (email tab) or the full phone number (phone tab) and the password.
     * Success keeps the session; a field left wrong or the server's refusal is an ErrorState.
     */
    fun onLogin(email: String, phone: String, password: String, isEmail: Boolean) {
        // Checks run in order and the first failing one wins; for example, an invalid e-mail with
        // an empty password reports email_not_valid. The password is checked only for emptiness,
        // so a one-character password is sent to the server.
        val invalid = when {
            isEmail && !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> R.string.email_not_valid
            !isEmail && !PhoneNumberValidator.isValidDubaiPhoneNumber(phone) -> R.string.phone_not_valid
            password.isEmpty() -> R.string.password_not_valid
            else -> null
        }
        if (invalid != null) {
            onErrorState(context.getString(invalid))
            return
        }
        _loginState.value = LoadingState(true)
        viewModelScope.launch {
            // One use case serves both tabs: the unused identifier is sent as an empty string, and
            // type says which one applies. For example, the phone tab sends email "" and phoneNum
            // exactly as typed, while the email tab sends the trimmed address.
            loginWithEmailUseCase(
                email = if (isEmail) email.trim() else "",
                phoneNum = if (isEmail) "" else phone,
                password = password,
                type = if (isEmail) Constants.EMAIL else Constants.PHONE
            ).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS without data skips this emission and leaves LoadingState(true)
                        // in place.
                        val data = resource.data ?: return@collect
                        appPreferences.saveLoggedInUser(data.token, data.refreshToken, data.user)
                        _loginState.value = Success(data)
                    }

                    Resource.Status.ERROR -> onErrorState(resource.message.toString())
                    else -> {}
                }
            }
        }
    }

    /**
     * Only forwards to the navigateToMain extension; the ViewModel keeps no reference to the
     * controller.
     */
    fun navigateToMainScreen(controller: NavHostController) {
        controller.navigateToMain()
    }

    /**
     * Writes the same flow as the login results, so an error replaces any loading or success
     * state.
     */
    fun onErrorState(message: String) {
        _loginState.value = ErrorState(message)
    }
}
