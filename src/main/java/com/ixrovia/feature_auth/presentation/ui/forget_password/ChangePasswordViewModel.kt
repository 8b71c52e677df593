/*
 * Backs the new-password step of the reset flow. onChangePassword checks the two entries locally,
 * then calls UpdatePasswordUseCase with the reset token and publishes each outcome on
 * updatePassword. Every state, whether a local validation error or a server reply, replaces the
 * previous one on that single StateFlow, and errors go through onErrorState. navigateToMainScreen
 * only forwards to the navigateToMain extension on the NavHostController.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.ixrovia.common.R
import com.ixrovia.core.network.Resource
import com.ixrovia.domain.usecases.auth.forget_password.UpdatePasswordUseCase
import com.ixrovia.feature_auth.navigateToMain
import com.ixrovia.feature_auth.presentation.ui.forget_password.uistates.ErrorState
import com.ixrovia.feature_auth.presentation.ui.forget_password.uistates.LoadingState
import com.ixrovia.feature_auth.presentation.ui.forget_password.uistates.Success
import com.ixrovia.feature_auth.presentation.ui.forget_password.uistates.UpdatePasswordUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val updatePasswordUseCase: UpdatePasswordUseCase
) : ViewModel() {

    /**
     * Starts as LoadingState(false); onChangePassword sets LoadingState(true) just before the
     * request.
     */
    private val _updatePassword = MutableStateFlow<UpdatePasswordUIState>(LoadingState(false))
    val updatePassword: StateFlow<UpdatePasswordUIState> = _updatePassword.asStateFlow()

    /**
     * Sets the new password with the reset [token] from the user verification; Success carries the
     * server's message.
     */
    fun onChangePassword(password: String, confirmPassword: String, token: String) {
        // Length is checked first. So "abc" with a different confirmation reports the length
        // error, while "abcd1234" against "abcd1235" passes the length check and reports the
        // mismatch. A password of 8 or more characters that equals its confirmation passes.
        val invalid = when {
            password.length < 8 -> R.string.password_length_not_valid
            password != confirmPassword -> R.string.password_mismatch
            else -> null
        }
        if (invalid != null) {
            onErrorState(context.getString(invalid))
            return
        }
        // Loading is set only after validation passes, so a failed check never starts a request.
        _updatePassword.value = LoadingState(true)
        viewModelScope.launch {
            updatePasswordUseCase(password, token).collect { resource ->
                when (resource.status) {
                    // A SUCCESS with null data leaves the state unchanged, and any status other
                    // than SUCCESS or ERROR is ignored.
                    Resource.Status.SUCCESS -> resource.data?.let { _updatePassword.value = Success(it) }
                    Resource.Status.ERROR -> onErrorState(resource.message.toString())
                    else -> {}
                }
            }
        }
    }

    fun navigateToMainScreen(navController: NavHostController) {
        navController.navigateToMain()
    }

    /**
     * Writes the same flow as the request results, so an error replaces any loading or success
     * state.
     */
    fun onErrorState(message: String) {
        _updatePassword.value = ErrorState(message)
    }
}
