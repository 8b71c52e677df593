/*
 * Backs the OTP screen for both password reset and phone sign-up. verifyOtp checks the code's
 * length and verifies it with OTPVerificationUseCase. For a reset it then ends with Success on
 * otpState. For a sign-up it calls RegisterWithPhoneNumUseCase and reports on registerState,
 * saving the session before RegisterSuccess. The register state types are imported under aliases
 * because both packages name them ErrorState, LoadingState and Success.
 */
package com.ixrovia.feature_auth.presentation.ui.otp

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.ixrovia.common.R
import com.ixrovia.core.network.Resource
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.domain.usecases.auth.otp.OTPVerificationUseCase
import com.ixrovia.domain.usecases.auth.otp.RegisterWithPhoneNumUseCase
import com.ixrovia.feature_auth.navigateToMain
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.ErrorState
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.LoadingState
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.OtpScreenUiState
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.Success
import com.ixrovia.feature_auth.presentation.ui.register.uistates.RegisterUIState
import com.ixrovia.feature_auth.saveLoggedInUser
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.ixrovia.feature_auth.presentation.ui.register.uistates.ErrorState as RegisterErrorState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingState as RegisterLoadingState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.Success as RegisterSuccess

@HiltViewModel
class OtpViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val otpVerificationUseCase: OTPVerificationUseCase,
    private val registerWithPhoneNumUseCase: RegisterWithPhoneNumUseCase,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * Holds code-check states; sign-up results and their errors go to registerState instead.
     */
    private val _otpState = MutableStateFlow<OtpScreenUiState>(LoadingState(false))
    val otpState: StateFlow<OtpScreenUiState> = _otpState.asStateFlow()

    /**
     * Starts not loading; it turns to loading only once the code is accepted on the sign-up
     * branch.
     */
    private val _registerState = MutableStateFlow<RegisterUIState>(RegisterLoadingState(false))
    val registerState: StateFlow<RegisterUIState> = _registerState.asStateFlow()

    /**
     * Checks the SMS code [otp] against the verification id [verificationCode]. For a password
     * reset the accepted code is a Success (the screen goes on to the new password); for a sign-up
     * the phone user is registered and the session kept (register Success).
     */
    fun verifyOtp(
        verificationCode: String,
        otp: String,
        firstName: String,
        lastName: String,
        password: String,
        phoneNum: String,
        isForgetPassword: Boolean
    ) {
        // Only a minimum length is checked: "12345" is rejected with enter_otp, while "123456" or
        // anything longer goes on to verification.
        if (otp.length < 6) {
            onErrorState(context.getString(R.string.enter_otp))
            return
        }
        _otpState.value = LoadingState(true)
        viewModelScope.launch {
            // Only the first emission is read; the coroutine suspends until the use case emits
            // once.
            val verified = otpVerificationUseCase(verificationCode, otp).first()
            // Any status other than SUCCESS, not only ERROR, is reported with its message on
            // otpState.
            if (verified.status != Resource.Status.SUCCESS) {
                onErrorState(verified.message.toString())
                return@launch
            }
            // firstName, lastName, password and phoneNum are used only past this branch; a reset
            // ignores them. Null data becomes an empty userId.
            if (isForgetPassword) {
                _otpState.value = Success(verified.data.orEmpty())
                return@launch
            }
            // Clears the OTP loading flag before setting the register one, so the two flows never
            // both show loading.
            _otpState.value = LoadingState(false)
            _registerState.value = RegisterLoadingState(true)
            registerWithPhoneNumUseCase(firstName, lastName, phoneNum, password).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS without data skips the emission and leaves
                        // RegisterLoadingState(true).
                        val data = resource.data ?: return@collect
                        // The session is saved before RegisterSuccess is published.
                        appPreferences.saveLoggedInUser(data.token, data.refreshToken, data.user)
                        _registerState.value = RegisterSuccess(data)
                    }

                    // Sign-up server errors go to registerState, not otpState.
                    Resource.Status.ERROR -> onRegisterErrorState(resource.message.toString())
                    else -> {}
                }
            }
        }
    }

    fun onErrorState(message: String) {
        _otpState.value = ErrorState(message)
    }

    fun onRegisterErrorState(message: String) {
        _registerState.value = RegisterErrorState(message)
    }

    /**
     * Only forwards to the navigateToMain extension on the given controller.
     */
    fun navigateToMainScreen(controller: NavHostController) {
        controller.navigateToMain()
    }
}
