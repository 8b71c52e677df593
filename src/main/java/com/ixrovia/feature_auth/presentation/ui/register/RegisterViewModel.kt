/*
 * Backs the sign-up screen. onRegister validates every field and then splits. The e-mail path
 * calls RegisterWithEmailUseCase, saves the session and reports on registerState. The phone path
 * runs on registerWithPhoneState: it first asks VerifyUserUseCase whether the number is already
 * taken, and only then calls RegisterWithFirebasePhoneNumUseCase to send the code. Validation and
 * server errors from both paths land on registerState through onErrorState, while phoneFailed also
 * resets the phone flow to not-loading.
 */
package com.ixrovia.feature_auth.presentation.ui.register

import android.app.Activity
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
import com.ixrovia.domain.usecases.auth.otp.VerifyUserUseCase
import com.ixrovia.domain.usecases.auth.register.RegisterWithEmailUseCase
import com.ixrovia.domain.usecases.auth.register.RegisterWithFirebasePhoneNumUseCase
import com.ixrovia.feature_auth.models.VerifyUser
import com.ixrovia.feature_auth.navigateToMain
import com.ixrovia.feature_auth.presentation.ui.register.uistates.ErrorState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingPhoneState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.RegisterUIState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.RegisterWithPhoneUiStates
import com.ixrovia.feature_auth.presentation.ui.register.uistates.Success
import com.ixrovia.feature_auth.presentation.ui.register.uistates.SuccessPhone
import com.ixrovia.feature_auth.saveLoggedInUser
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val registerWithEmailUseCase: RegisterWithEmailUseCase,
    private val registerWithFirebasePhoneNumUseCase: RegisterWithFirebasePhoneNumUseCase,
    private val verifyUserUseCase: VerifyUserUseCase,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * Holds e-mail registration results and every error message, including errors from the phone
     * path.
     */
    private val _registerState = MutableStateFlow<RegisterUIState>(LoadingState(false))
    val registerState: StateFlow<RegisterUIState> = _registerState.asStateFlow()

    /**
     * Holds only phone loading and SuccessPhone; errors from this path go to registerState.
     */
    private val _registerWithPhoneState = MutableStateFlow<RegisterWithPhoneUiStates>(LoadingPhoneState(false))
    val registerWithPhoneState: StateFlow<RegisterWithPhoneUiStates> = _registerWithPhoneState.asStateFlow()

    /**
     * E-mail sign-up registers at once and keeps the session (Success). Phone sign-up first makes
     * sure no account has the number, then has the SMS code sent: SuccessPhone carries the
     * verification id for the OTP screen, which registers the user once the code is right.
     */
    fun onRegister(
        activity: Activity,
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        isEmail: Boolean,
        mobileNum: String,
        navHostController: NavHostController
    ) {
        // The first failing check wins, top to bottom: a blank first name with a short password
        // reports only first_name_not_valid. isBlank also rejects names made only of spaces. The
        // rule of at least 8 characters applies on both tabs.
        val invalid = when {
            firstName.isBlank() -> R.string.first_name_not_valid
            lastName.isBlank() -> R.string.last_name_not_valid
            isEmail && !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> R.string.email_not_valid
            !isEmail && !PhoneNumberValidator.isValidDubaiPhoneNumber(mobileNum) -> R.string.phone_not_valid
            password.length < 8 -> R.string.password_length_not_valid
            else -> null
        }
        if (invalid != null) {
            onErrorState(context.getString(invalid))
            return
        }
        // The e-mail is trimmed here, so registration uses the same value that passed validation;
        // the phone number is passed unchanged.
        if (isEmail) registerWithEmail(firstName, lastName, email.trim(), password)
        else registerWithPhone(activity, mobileNum)
    }

    private fun registerWithEmail(firstName: String, lastName: String, email: String, password: String) {
        _registerState.value = LoadingState(true)
        viewModelScope.launch {
            registerWithEmailUseCase(firstName, lastName, email, password, "", Constants.EMAIL).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS without data is skipped and leaves LoadingState(true).
                        val data = resource.data ?: return@collect
                        // The session is saved before Success is published.
                        appPreferences.saveLoggedInUser(data.token, data.refreshToken, data.user)
                        _registerState.value = Success(data)
                    }

                    Resource.Status.ERROR -> onErrorState(resource.message.toString())
                    else -> {}
                }
            }
        }
    }

    private fun registerWithPhone(activity: Activity, mobileNum: String) {
        // Loading is set before the coroutine starts, so it covers both the existence check and
        // the code sending.
        _registerWithPhoneState.value = LoadingPhoneState(true)
        viewModelScope.launch {
            // The header has the same JSON shape as in ForgetPasswordViewModel, with verifyType
            // set to Constants.PHONE and value set to the number.
            val header = Moshi.Builder().build().adapter(VerifyUser::class.java)
                .toJson(VerifyUser(verifyType = Constants.PHONE, value = mobileNum))
            // Only the first emission is used, so this step waits for one result before deciding.
            val known = verifyUserUseCase(Constants.PHONE, mobileNum, header).first()
            // Two cases stop here: an ERROR status, or a reply whose userVerfication.isExist is
            // true. Anything else, including null data or another non-error status, lets code
            // sending go ahead.
            when {
                // Returning the Unit result of phoneFailed both reports the error and ends the
                // coroutine.
                known.status == Resource.Status.ERROR -> return@launch phoneFailed(known.message.toString())
                known.data?.data?.userVerfication?.isExist == true ->
                    return@launch phoneFailed(context.getString(R.string.user_already_exist))
            }
            // Reached only when the number is not known to be taken; again, only the first
            // emission counts.
            val sent = registerWithFirebasePhoneNumUseCase(activity, mobileNum).first()
            // Any status other than SUCCESS counts as a failure, and null data gives SuccessPhone
            // an empty string.
            if (sent.status == Resource.Status.SUCCESS) {
                _registerWithPhoneState.value = SuccessPhone(sent.data.orEmpty())
            } else {
                phoneFailed(sent.message.toString())
            }
        }
    }

    /**
     * Turns phone loading off before reporting, because the error goes to registerState and the
     * LoadingPhoneState(true) set earlier would otherwise remain.
     */
    private fun phoneFailed(message: String) {
        _registerWithPhoneState.value = LoadingPhoneState(false)
        onErrorState(message)
    }

    /**
     * Public reset of the phone flow to LoadingPhoneState(false), the same value phoneFailed
     * writes.
     */
    fun onPhoneLoadingState() {
        _registerWithPhoneState.value = LoadingPhoneState(false)
    }

    /**
     * Only forwards to the navigateToMain extension on the given controller.
     */
    fun navigateToMainScreen(controller: NavHostController) {
        controller.navigateToMain()
    }

    /**
     * Shared by validation and both registration paths, so every error lands on registerState.
     */
    fun onErrorState(message: String) {
        _registerState.value = ErrorState(message)
    }
}
