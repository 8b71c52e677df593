/*
 * Runs Google sign-in for the auth screens: a sign-in result either records its error in the
 * sign-in state or becomes a verify-user request, and the verify outcome decides whether the
 * account is logged in or registered. Verification, login and registration each report progress
 * through their own StateFlow, while every network error from any step goes to the login state via
 * onErrorState. A successful login or registration stores both tokens, the social-login flag, the
 * logged-in flag and the user as JSON in AppPreferences. The flow starts at onSignInResult, and
 * the suspend login and register steps run inside the coroutine that verifyUserRequest launches.
 */
package com.ixrovia.feature_auth

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.auth.login.LoginWithEmailUseCase
import com.ixrovia.domain.usecases.auth.otp.VerifyUserUseCase
import com.ixrovia.domain.usecases.auth.register.RegisterWithEmailUseCase
import com.ixrovia.feature_auth.models.VerifyUser
import com.ixrovia.feature_auth.presentation.ui.login.googleauth.SignInResult
import com.ixrovia.feature_auth.presentation.ui.login.googleauth.SignInState
import com.ixrovia.feature_auth.presentation.ui.login.googleauth.UserData
import com.ixrovia.feature_auth.presentation.ui.login.uistates.ErrorState
import com.ixrovia.feature_auth.presentation.ui.login.uistates.LoginUIState
import com.ixrovia.feature_auth.presentation.ui.login.uistates.LoadingState as PLoadingState
import com.ixrovia.feature_auth.presentation.ui.login.uistates.Success as PSuccess
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.UserVerificationLoading
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.UserVerificationUiState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.RegisterUIState
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the three auth use cases and the preferences store that holds tokens and user
 * details after a successful call.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val verifyUserUseCase: VerifyUserUseCase,
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val registerWithEmailUseCase: RegisterWithEmailUseCase,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * Written only by the error branch of onSignInResult and by resetState.
     */
    private val _state = MutableStateFlow(SignInState())
    val state = _state.asStateFlow()

    private val _googleSignInState = MutableStateFlow<RegisterUIState>(LoadingState(false))
    val googleSignInState = _googleSignInState.asStateFlow()

    /**
     * Becomes LoadingState(true) when registration starts and Success when it succeeds; it is
     * reset to false only when registration throws.
     */
    private val _registerState = MutableStateFlow<RegisterUIState>(LoadingState(false))
    val registerState = _registerState.asStateFlow()

    /**
     * Besides login progress, this flow receives ErrorState from onErrorState for errors in
     * verification, login and registration alike.
     */
    private val _loginState = MutableStateFlow<LoginUIState>(PLoadingState(false))
    val loginState = _loginState.asStateFlow()

    /**
     * Stays true for the whole verify call, including any nested login or register, because those
     * run inside its collect block.
     */
    private val _verifyUserState =
        MutableStateFlow<UserVerificationUiState>(UserVerificationLoading(false))
    val verifyUserState = _verifyUserState.asStateFlow()

    /**
     * A null or empty errorMessage is treated as success; the Google userId goes both into the
     * JSON sent as the header and as the separate id argument, and it becomes an empty string when
     * result.data is null.
     */
    fun onSignInResult(result: SignInResult) {
        if (result.errorMessage.isNullOrEmpty()) {
            val verifyRequest = VerifyUser(
                verifyType = Constants.GOOGLE, value = result.data?.userId.orEmpty()
            )
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(VerifyUser::class.java)
            verifyUserRequest(Constants.GOOGLE, result.data, jsonAdapter.toJson(verifyRequest))
        } else {
            // isSignInSuccessful can still be true here if the result carried data alongside its
            // error message.
            _state.update {
                it.copy(
                    isSignInSuccessful = result.data != null, signInError = result.errorMessage
                )
            }
        }
    }

    /**
     * Puts sign-in, login and register back to idle; the verification and Google sign-in flows are
     * left as they are.
     */
    fun resetState() {
        _state.update { SignInState() }
        _loginState.update { PLoadingState(false) }
        _registerState.update { LoadingState(false) }
    }

    private fun verifyUserRequest(
        verifyType: String, userdata: UserData?, header: String
    ) {
        // Set before launching so the UI sees loading at once, before the coroutine starts.
        _verifyUserState.value = UserVerificationLoading(true)
        viewModelScope.launch {
            try {
                verifyUserUseCase.invoke(
                    verifyType, userdata?.userId.orEmpty(), header
                ).collect { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            resource.data?.let {
                                // Known users log in; new users are registered with their Google name
                                if (it.data?.userVerfication?.isExist == true) {
                                    loginRequest(userdata?.userId.orEmpty())
                                } else {
                                    // The split on whitespace runs turns "Ada Byron King" into
                                    // firstName "Ada" and lastName "Byron King"; a leading space
                                    // gives a first empty token, so " Ada" yields firstName "" and
                                    // lastName "Ada".
                                    val name =
                                        userdata?.username?.split("\\s+".toRegex())
                                    var firstName = ""
                                    var lastName = ""
                                    name?.forEachIndexed { index, s ->
                                        when (index) {
                                            0 -> firstName = s
                                            else -> lastName += if (lastName.isEmpty()) s else " $s"
                                        }
                                    }
                                    // Falls back to the whole username when the first token is
                                    // empty, so " Ada" is registered with firstName " Ada".
                                    if (firstName.isEmpty()) firstName =
                                        userdata?.username.toString()
                                    Log.e("----------", "first name = $firstName , lastName = $lastName")
                                    // Password and phone are null here and become empty strings
                                    // inside registerUserRequest.
                                    registerUserRequest(
                                        firstName,
                                        lastName,
                                        userdata?.email,
                                        null,
                                        null,
                                        userId = userdata?.userId
                                    )
                                }
                            }
                        }

                        Resource.Status.ERROR -> {
                            onErrorState(resource.message.toString())
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onErrorState(e.message.toString())
            } finally {
                // Runs after collection ends, so loading clears only when the nested login or
                // register has also finished or failed.
                _verifyUserState.value = UserVerificationLoading(false)
            }
        }
    }

    /**
     * The Google login sends empty email, password and phone, and identifies the account only by
     * loginID.
     */
    private suspend fun loginRequest(userID: String) {
        _loginState.value = PLoadingState(true)
        try {
            loginWithEmailUseCase.invoke(
                email = "",
                password = "",
                phoneNum = "",
                type = Constants.GOOGLE,
                loginID = userID
            ).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A success without data ends only this emission, so the flow keeps being
                        // collected and the login state is left unchanged.
                        val data = resource.data ?: return@collect
                        appPreferences.savePrefString(
                            Constants.USER_TOKEN, data.token
                        )
                        appPreferences.savePrefString(
                            Constants.REFRESH_TOKEN, data.refreshToken
                        )
                        // This flag is saved before the profile check, so it is true even when
                        // IS_LOGGED_IN ends up false.
                        appPreferences.savePrefBoolean(Constants.IS_SOCIAL_LOGGED_IN, true)
                        data.user?.apply {
                            // A user with firstName "Ada" but an empty email counts as incomplete:
                            // IS_LOGGED_IN is saved as false and isFromLogin as true.
                            if (firstName.isNullOrEmpty() || email.isNullOrEmpty()) {
                                isFromLogin = true
                                appPreferences.savePrefBoolean(Constants.IS_LOGGED_IN, false)
                            } else {
                                isFromLogin = false
                                appPreferences.savePrefBoolean(Constants.IS_LOGGED_IN, true)
                            }
                            // Serialization runs after isFromLogin is assigned, inside apply, so
                            // nothing is stored under USER_DETAILS when the response has no user.
                            val moshi = Moshi.Builder().build()
                            val jsonAdapter = moshi.adapter(User::class.java)
                            appPreferences.savePrefString(
                                Constants.USER_DETAILS, jsonAdapter.toJson(this)
                            )
                        }

                        // Success is emitted even when data.user is null.
                        _loginState.value = PSuccess(data)
                    }

                    Resource.Status.ERROR -> onErrorState(resource.message.toString())
                    else -> {}
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            onErrorState(e.message.toString())
        }
    }

    /**
     * Follows the same steps as loginRequest, but calls the register use case with the split name
     * and the Google id as registerID.
     */
    private suspend fun registerUserRequest(
        firstName: String,
        lastName: String,
        email: String?,
        password: String?,
        phoneNum: String?,
        userId: String?
    ) {
        _registerState.value = LoadingState(true)
        try {
            registerWithEmailUseCase.invoke(
                firstName = firstName,
                lastName = lastName,
                email = email.orEmpty(),
                password = password.orEmpty(),
                phoneNum = phoneNum.orEmpty(),
                type = Constants.GOOGLE,
                registerID = userId,
            ).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data ?: return@collect
                        appPreferences.savePrefString(
                            Constants.USER_TOKEN, data.token
                        )
                        appPreferences.savePrefString(
                            Constants.REFRESH_TOKEN, data.refreshToken
                        )
                        appPreferences.savePrefBoolean(Constants.IS_SOCIAL_LOGGED_IN, true)
                        data.user?.apply {
                            if (this.firstName.isNullOrEmpty() || this.email.isNullOrEmpty()) {
                                appPreferences.savePrefBoolean(Constants.IS_LOGGED_IN, false)
                                isFromLogin = true
                            } else {
                                appPreferences.savePrefBoolean(Constants.IS_LOGGED_IN, true)
                                isFromLogin = false
                            }
                        }
                        // This runs outside the apply block, so USER_DETAILS is written even when
                        // data.user is null, unlike in loginRequest.
                        val moshi = Moshi.Builder().build()
                        val jsonAdapter = moshi.adapter(User::class.java)
                        appPreferences.savePrefString(
                            Constants.USER_DETAILS,
                            jsonAdapter.toJson(data.user)

                        )
                        _registerState.value =
                            com.ixrovia.feature_auth.presentation.ui.register.uistates.Success(
                                data
                            )
                    }

                    // The error appears on loginState, and registerState keeps its
                    // LoadingState(true).
                    Resource.Status.ERROR -> onErrorState(resource.message.toString())
                    else -> {}
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Clears register loading before the error is reported, so the register screen stops
            // loading.
            _registerState.value = LoadingState(false)
            onErrorState(e.message.toString())
        }
    }

    /**
     * Popping main_graph inclusively removes any existing copy before navigating, and
     * launchSingleTop keeps a second copy off the top of the stack.
     */
    fun navigateToMainScreen(navController: NavHostController) {
        navController.navigate("main_graph") {
            popUpTo("main_graph") {
                inclusive = true
            }
            launchSingleTop = true
        }
    }

    /**
     * All failures end up here, so the login screen shows errors from verification and
     * registration as well as from login.
     */
    fun onErrorState(error: String) {
        _loginState.value = ErrorState(error)
    }
}
