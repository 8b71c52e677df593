/*
 * Shows a form for a new password and its confirmation, and sends both with the token to
 * ChangePasswordViewModel when Done is pressed. The screen follows the view model's updatePassword
 * flow and shows a progress bar, a success dialog or an error dialog to match its state.
 * Remembered local state holds the two fields and a navigation flag. Dismissing either dialog
 * calls onErrorState(""), and dismissing the success dialog also sets the flag, which starts a
 * one-time navigation effect.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.ixrovia.common.R
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.OutlineButtonWithText
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.SuccessFancyDialog
import com.ixrovia.common.theme.components.PasswordTextField
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.feature_auth.presentation.ui.forget_password.uistates.ErrorState
import com.ixrovia.feature_auth.presentation.ui.forget_password.uistates.LoadingState
import com.ixrovia.feature_auth.presentation.ui.forget_password.uistates.Success

@Composable
fun ChangePasswordScreen(
    token: String,
    navController: NavHostController,
    model: ChangePasswordViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, and reading value here
    // recomposes the screen on each new emission.
    val value = model.updatePassword.collectAsStateWithLifecycle().value
    // remember keeps typed text across recompositions but not across a configuration change.
    var password: String by remember { mutableStateOf("") }
    var confirmPassword: String by remember { mutableStateOf("") }
    // Set only from the success dialog's dismiss callback, and never reset.
    var navigateToMainScreen: Boolean by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            showBackButton = true,
            title = stringResource(id = R.string.create_new_password),
            onBackClick = {
                navController.popBackStack()
            }
        )
        Spacer(modifier = Modifier.height(70.dp))
        PasswordTextField(
            value = password,
            placeHolder = stringResource(id = R.string.new_password),
        ) {
            password = it
        }
        Spacer(modifier = Modifier.height(18.dp))
        PasswordTextField(
            value = confirmPassword,
            placeHolder = stringResource(id = R.string.confirm_password),
        ) {
            confirmPassword = it
        }
        Spacer(modifier = Modifier.height(18.dp))
        OutlineButtonWithText(text = R.string.done, modifier = Modifier.padding(horizontal = 40.dp)){
            // Both fields go out as typed, so no matching or emptiness check happens on this
            // screen.
            model.onChangePassword(password, confirmPassword,token)
        }
    }
    if (navigateToMainScreen){
        // Keyed on Unit, the effect runs once when this branch enters composition, so later
        // recompositions do not navigate again.
        LaunchedEffect(key1 = Unit){
          model.navigateToMainScreen(navController)
        }
    }
    // Placed after the Column so the loader and dialogs draw over the form; any other state type
    // shows nothing.
    when (value) {
        is LoadingState -> {
            ProgressBarLoading(isLoading = value.isLoading)
        }

        is Success -> {
            // If any link in this chain is null, no dialog appears and navigation can never be
            // triggered.
            value.updatePassword.data?.updatePassword?.message?.let {
                // Dismissing the success dialog leads on to the main screen
                SuccessFancyDialog(message = it){
                    model.onErrorState("")
                    navigateToMainScreen = true
                }
            }
        }

        is ErrorState -> {
            ErrorFancyDialog(message = value.message){
                model.onErrorState("")
            }
        }

        else -> {
        }
    }
}
