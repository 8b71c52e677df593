/*
 * Renders a six-digit OTP verification screen where the entered code and the user's fields go to
 * OtpViewModel when Verify is pressed. Two view-model flows, otpState and registerState, are
 * collected separately and each can show an error dialog, a loading indicator or trigger
 * navigation. A successful OTP for a forgot-password user opens the change-password route carrying
 * the encoded token, while a register success hands the controller to the view model. OtpInput and
 * OtpTextField are stateless six-cell inputs whose value is held by the caller, and OtpTextField
 * draws each cell through CharView.
 */
package com.ixrovia.feature_auth.presentation.ui.otp

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.R
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.OutlineButtonWithText
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.feature_auth.models.User
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.ErrorState
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.LoadingState
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.Success
import com.ixrovia.feature_auth.presentation.ui.register.uistates.ErrorState as RegisterErrorState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingState as RegisterLoadingState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.Success as RegisterSuccess
import com.composeuisuite.ohteepee.OhTeePeeInput
import com.composeuisuite.ohteepee.configuration.OhTeePeeCellConfiguration
import com.composeuisuite.ohteepee.configuration.OhTeePeeConfigurations
import com.github.jalneren.otp.ui.Otp

@Composable
fun OTPScreen(
    user: User,
    controller: NavHostController = rememberNavController(),
    model: OtpViewModel = hiltViewModel()
) {
    val otp = remember {
        mutableStateOf("")
    }
    // Holds the latest code reported by the Otp widget; it is read only when Verify is pressed.
    val otpValue = remember {
        mutableStateOf("")
    }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes emitted while in the background are picked up on return.
    val otpState = model.otpState.collectAsStateWithLifecycle()
    val registerState = model.registerState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        TopBar(
            showBackButton = true,
            title = stringResource(R.string.forgot_password),
        ) {
            controller.popBackStack()
        }
        Spacer(modifier = Modifier.height(70.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.code_has_sent),
                fontSize = 15.sp,
                style = typography.bodySmall
            )
            Spacer(modifier =Modifier.height(50.dp))
            // The second callback argument is ignored, so otpValue is whatever the widget last
            // reported, even if fewer than six digits were typed.
            Otp(
                modifier = Modifier.size(50.dp),
                count = 6,
                onOtpChange = { code, _ ->
                    otpValue.value = code
                },
                textStyle = typography.bodySmall.copy(
                    textAlign = TextAlign.Center,
                ),
                focusedColor = blackColor,
                unFocusedColor = Color.LightGray
            )
            Spacer(modifier =Modifier.height(40.dp))
            OutlineButtonWithText(
                text = R.string.verify, modifier = Modifier.padding(horizontal = 40.dp)
            ) {
                // Arguments are positional, so their order must match verifyOtp's parameter order;
                // the isForgetPassword flag travels with the user's registration fields.
                model.verifyOtp(
                    user.verificationCode,
                    otpValue.value,
                    user.firstName,
                    user.lastName,
                    user.password,
                    user.phoneNum,
                    user.isForgetPassword
                )
            }
        }
    }
    // This block is composed after the Column, so the dialog or progress indicator it emits draws
    // over the form; states matching no branch emit nothing.
    when (otpState.value) {
        is ErrorState -> {
            ErrorFancyDialog(
                message = (otpState.value as ErrorState).message
            ) {
                // Dismissing the dialog reports an empty message back to the view model through
                // onErrorState.
                model.onErrorState("")
            }
        }

        is LoadingState -> {
            ProgressBarLoading(isLoading = (otpState.value as LoadingState).isLoading)
        }

        is Success -> {
            model.onErrorState("")
            if (user.isForgetPassword) {
                // LaunchedEffect(Unit) runs once while this branch stays in composition; it only
                // runs again if the branch leaves and re-enters composition.
                LaunchedEffect(Unit) {
                    // Replacing the placeholder in "/{token}" yields "/" plus the encoded token,
                    // so a token "a/b" becomes route + "/a%2Fb" and cannot add path segments.
                    controller.navigate(Destinations.ChangePasswordScreen.route + "/{token}".replace(
                        "{token}",
                        Uri.encode(user.token)
                    ))
                }
            }
        }
    }

    // Handled independently of otpState, so an OTP dialog and a register dialog can be on screen
    // together.
    when (registerState.value) {
        is  RegisterErrorState -> {
            ErrorFancyDialog(
                message = (registerState.value as RegisterErrorState).message
            ) {
                model.onRegisterErrorState("")
            }
        }

        is RegisterLoadingState -> {
            ProgressBarLoading(isLoading = (registerState.value as RegisterLoadingState).isLoading)
        }

        is RegisterSuccess -> {
            // Navigation is delegated to the view model with this screen's controller, once per
            // entry into the success branch.
            LaunchedEffect(Unit) {
                model.navigateToMainScreen(controller)
            }
        }
    }
}

/**
 * Caller owns the value and receives the library's (String, Boolean) change callback unchanged;
 * the input has six cells of 48dp, each with 4dp horizontal padding.
 */
@Composable
fun OtpInput(
    otpValue: String,
    onValueChange: (String, Boolean) -> Unit
) {
    val cellConfiguration = OhTeePeeCellConfiguration.withDefaults(
        cellShape = RoundedCornerShape(16.dp),
        enabledBorderColor = Color.LightGray,
        enabledBorderThickness = 1.dp,
        cellTextStyle = TextStyle(color = Color.Black)
     )
    OhTeePeeInput(
        value = otpValue,
        onValueChange = onValueChange,
        configurations = OhTeePeeConfigurations.withDefaults(
            cellCount = 6,
            cellConfiguration = cellConfiguration,
            cellModifier = Modifier
                .padding(horizontal = 4.dp)
                .size(48.dp)
        )
    )

}

@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 6,
    onOtpTextChange: (String, Boolean) -> Unit
) {
    // The length precondition is checked only when the effect first launches, so a longer otpText
    // passed on a later recomposition is not rechecked.
    LaunchedEffect(Unit) {
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }

    // Remembered per otpCount and callback, so passing a new lambda rebuilds the handler. Edits
    // longer than otpCount are dropped; the flag is true only at full length, e.g. with count 6,
    // typing the sixth digit reports ("123456", true) and a seventh keystroke is ignored.
    val newText: (androidx.compose.ui.text.input.TextFieldValue) -> Unit = remember(otpCount, onOtpTextChange) {
        {
            if (it.text.length <= otpCount) {
                onOtpTextChange.invoke(
                    it.text,
                    it.text.length == otpCount
                )
            }
        }
    }

    BasicTextField(
        modifier = modifier.height(48.dp),
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = newText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        maxLines = 1,
        decorationBox = {
            Row(
                modifier = modifier.height(48.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The decoration draws one CharView per position from otpText instead of the
                // field's own text rendering.
                repeat(otpCount) { index ->
                    CharView(
                        index = index,
                        text = otpText
                    )
                    // Added after every cell, including the last, so the row has a trailing 8dp
                    // gap.
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    )
}

@Composable
private fun CharView(
    index: Int,
    text: String
) {
    // The cell whose index equals the text length is the next one to fill; for "12" with six
    // cells, cells 0 and 1 show digits, cell 2 is focused and cells 3 to 5 are blank.
    val isFocused = text.length == index
    // The cell at the cursor position shows a "0" placeholder, cells after it stay empty
    val char = when {
        index == text.length -> "0"
        index > text.length -> ""
        else -> text[index].toString()
    }
    // Focused and unfocused colours are swapped between border and text, so the focused
    // placeholder is faint inside a dark border.
    Text(
        modifier = Modifier
            .size(48.dp)
            .border(
                1.dp,
                if (isFocused) Color.DarkGray else Color.LightGray,
                RoundedCornerShape(8.dp)
            )
            .padding(2.dp),
        text = char,
        color = if (isFocused) Color.LightGray else Color.DarkGray,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center
    )
}

/**
 * Previews OTPScreen inside a Surface with a default-constructed User and the screen's default
 * controller and view model.
 */
@Preview(showBackground = true)
@Composable
fun LoginScreenPreview() {
    Surface {
        OTPScreen(User())
    }
}
