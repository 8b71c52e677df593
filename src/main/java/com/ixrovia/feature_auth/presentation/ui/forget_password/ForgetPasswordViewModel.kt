/*
 * Drives the forgot-password screen through two independent StateFlows. onForgetEmail validates
 * the e-mail or phone entry, builds a JSON VerifyUser header and asks VerifyUserUseCase about the
 * account, publishing the result on verifyUserState. onForgetPhone asks
 * RegisterWithFirebasePhoneNumUseCase to send the SMS code and publishes on
 * registerWithPhoneState. Nothing here links the two calls: each method writes only its own flow,
 * and each flow receives its errors through its own error method.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password

import android.app.Activity
import android.content.Context
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovia.common.R
import com.ixrovia.common.theme.utils.PhoneNumberValidator
import com.ixrovia.core.network.Resource
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.auth.login.LoginWithEmailUseCase
import com.ixrovia.domain.usecases.auth.otp.VerifyUserUseCase
import com.ixrovia.domain.usecases.auth.register.RegisterWithFirebasePhoneNumUseCase
import com.ixrovia.feature_auth.models.VerifyUser
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.ErrorUserVerification
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.SuccessUserVerification
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.UserVerificationLoading
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.UserVerificationUiState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.ErrorWithPhoneState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingPhoneState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.RegisterWithPhoneUiStates
import com.ixrovia.feature_auth.presentation.ui.register.uistates.SuccessPhone
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val verifyUserUseCase: VerifyUserUseCase,
    private val registerWithFirebasePhoneNumUseCase: RegisterWithFirebasePhoneNumUseCase
) : ViewModel() {

    /**
     * Kept separate from verifyUserState, so a phone error never overwrites a verification result.
     */
    private val _registerWithPhoneState = MutableStateFlow<RegisterWithPhoneUiStates>(LoadingPhoneState(false))
    val registerWithPhoneState: StateFlow<RegisterWithPhoneUiStates> = _registerWithPhoneState.asStateFlow()

    private val _verifyUserState = MutableStateFlow<UserVerificationUiState>(UserVerificationLoading(false))
    val verifyUserState: StateFlow<UserVerificationUiState> = _verifyUserState.asStateFlow()

    /**
     * Asks the server whether an account has this e-mail (email tab) or phone number. The answer
     * (isExist, and the reset token) is a SuccessUserVerification the screen acts on.
     */
    fun onForgetEmail(email: String, phone: String, isEmail: Boolean) {
        val invalid = when {
            isEmail && !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> R.string.email_not_valid
            !isEmail && !PhoneNumberValidator.isValidDubaiPhoneNumber(phone) -> R.string.phone_not_valid
            else -> null
        }
        if (invalid != null) {
            onErrorUserVerification(context.getString(invalid))
            return
        }
        // The same trimmed value goes to both the use case and the header, so the two always
        // match.
        val type = if (isEmail) Constants.EMAIL else Constants.PHONE
        val value = if (isEmail) email.trim() else phone
        // Moshi resolves VerifyUserJsonAdapter for this @JsonClass type, which writes
        // {"verifyType":type,"value":value} in that order. A new Moshi instance is built on each
        // call.
        val header = Moshi.Builder().build().adapter(VerifyUser::class.java)
            .toJson(VerifyUser(verifyType = type, value = value))
        // Set only after validation and header building, so an invalid entry never shows loading.
        _verifyUserState.value = UserVerificationLoading(true)
        viewModelScope.launch {
            verifyUserUseCase(type, value, header).collect { resource ->
                when (resource.status) {
                    // Null data on SUCCESS keeps the current state, and statuses other than
                    // SUCCESS or ERROR are ignored.
                    Resource.Status.SUCCESS -> resource.data?.let { _verifyUserState.value = SuccessUserVerification(it) }
                    Resource.Status.ERROR -> onErrorUserVerification(resource.message.toString())
                    else -> {}
                }
            }
        }
    }

    /** Has the SMS code sent to [phone]; SuccessPhone carries the verification id for the OTP screen. */
    fun onForgetPhone(context: Activity, phone: String) {
        // No local check runs on the phone here, unlike onForgetEmail; the Activity and the number
        // are passed on as given.
        _registerWithPhoneState.value = LoadingPhoneState(true)
        viewModelScope.launch {
            registerWithFirebasePhoneNumUseCase(context, phone).collect { resource ->
                when (resource.status) {
                    // A SUCCESS with null data still yields SuccessPhone, holding an empty string,
                    // whereas the verification path keeps its state in that case.
                    Resource.Status.SUCCESS -> _registerWithPhoneState.value = SuccessPhone(resource.data.orEmpty())
                    Resource.Status.ERROR -> onErrorState(resource.message.toString())
                    else -> {}
                }
            }
        }
    }

    /**
     * Writes only the phone flow; validation failures in onForgetEmail go to
     * onErrorUserVerification instead.
     */
    fun onErrorState(message: String) {
        _registerWithPhoneState.value = ErrorWithPhoneState(message)
    }

    fun onErrorUserVerification(message: String) {
        _verifyUserState.value = ErrorUserVerification(message)
    }
}
