/*
 * Runs the forgot-password flow. The user picks an email or phone tab, enters a value and taps
 * Continue, which asks ForgetPasswordViewModel to verify the user. The screen reads two view-model
 * flows, verifyUserState and registerWithPhoneState, and reacts to them below the Scaffold. A
 * verified phone user with a token triggers onForgetPhone, and that call's success serialises a
 * User to JSON and navigates to the OTP screen; an existing email user instead opens a bottom
 * sheet. Loading states show a progress overlay, and error dialogs reset their state through the
 * view model when dismissed.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.R
import com.ixrovia.common.components.AuthTabBar
import com.ixrovia.common.components.TabPage
import com.ixrovia.common.theme.components.EmailTextField
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.OutlineButtonWithText
import com.ixrovia.common.theme.components.PhoneNumTextField
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.feature_auth.models.User
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.ErrorUserVerification
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.SuccessUserVerification
import com.ixrovia.feature_auth.presentation.ui.otp.uistates.UserVerificationLoading
import com.ixrovia.feature_auth.presentation.ui.register.uistates.ErrorWithPhoneState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingPhoneState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.SuccessPhone
import com.joelkanyi.jcomposecountrycodepicker.component.CountryCodePicker
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgetPasswordScreen(
    navController: NavHostController = rememberNavController(),
    forgetPasswordViewModel: ForgetPasswordViewModel = hiltViewModel()
) {
    // TabPage.Home stands for the email tab; every branch below that tests tabPage == TabPage.Home
    // chooses between the email and phone paths.
    var tabPage by remember { mutableStateOf(TabPage.Home) }
    var email by remember { mutableStateOf("") }
    var phoneNum by remember { mutableStateOf("") }
    val manager = LocalFocusManager.current
    var onDialog by remember { mutableStateOf(true) }
    // The cast needs the screen to be hosted in an Activity, because onForgetPhone is handed this
    // context.
    val context = LocalContext.current as Activity
    // Filled from the verification response and carried into the User sent to the OTP screen, so
    // it must outlive recompositions.
    var token by remember {
        mutableStateOf("")
    }

    val backgroundColor by animateColorAsState(
        targetValue = if (tabPage == TabPage.Home) Color.White else Color.White,
        label = ""
    )


    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)


    val scope = rememberCoroutineScope()
    var isSheetOpen by remember {
        mutableStateOf(false)
    }

    // The sheet is hidden with its animation first, and isSheetOpen is cleared only once the sheet
    // is no longer visible. Clearing it earlier would drop ModalBottomSheet from composition
    // mid-animation.
    val hideModalBottomSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                isSheetOpen = false
            }
        }
    }

    // Reading .value here makes the screen recompose on every emission, and the lifecycle-aware
    // collection pauses while the screen is below STARTED.
    val phoneState = forgetPasswordViewModel.registerWithPhoneState.collectAsStateWithLifecycle().value
    val verifyUserState = forgetPasswordViewModel.verifyUserState.collectAsStateWithLifecycle().value
    Scaffold(
        topBar = {
            TopBar(
                showBackButton = true,
                title = stringResource(id = R.string.forgot_password),
                onBackClick = {
                    navController.popBackStack()
                }
            )
        }) { innerPadding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The sheet exists in composition only while isSheetOpen is true, and swiping it away
            // clears the flag directly through onDismissRequest.
            if (isSheetOpen)
                ModalBottomSheet(
                    onDismissRequest = { isSheetOpen = false },
                    sheetState = sheetState
                ) {
                    ForgetPasswordSuccessScreen(hideModalBottomSheet)
                }
            AuthTabBar(
                backgroundColor = backgroundColor,
                tabPage = tabPage,
                onTabSelected = {
                    tabPage = it
                }
            )
            Spacer(modifier = Modifier.height(50.dp))
            if (tabPage == TabPage.Home)
                EmailTextField(
                    hint = stringResource(R.string.email),
                    value = email,
                    drawable = R.drawable.ic_mail_box,
                    onNext = { manager.moveFocus(FocusDirection.Down) },
                    onValueChange = { email = it },
                )
            else {
                PhoneNumTextField(
                    hint = stringResource(if (tabPage == TabPage.Home) R.string.email else R.string.phone_num),
                    value = phoneNum,
                    onNext = { manager.moveFocus(FocusDirection.Down) },
                    onValueChange = { phoneNum = it },
                    keyboardType = KeyboardType.Phone
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            OutlineButtonWithText(
                text = R.string.continue_text,
                modifier = Modifier.padding(
                    horizontal = 40.dp
                ),
                onClick = {
                    if (tabPage == TabPage.Home) {
                        // The boolean tells the view model which channel is being checked: the
                        // email with a blank phone number, or the reverse below.
                        forgetPasswordViewModel.onForgetEmail(email, "", true)
                    } else {
                        // The phone value comes from the country picker's full number rather than
                        // the local phoneNum field, so it already carries the dialling code.
                        forgetPasswordViewModel.onForgetEmail("", CountryCodePicker.getFullPhoneNumber(), false)
                    }
                }
            )
        }
    }
    // Both state blocks sit after the Scaffold, so their progress bars and dialogs draw over the
    // form.
    when (val state = phoneState) {
        is LoadingPhoneState -> {
            ProgressBarLoading(
                isLoading = state.isLoading
            )
        }

        is SuccessPhone -> {
            // The phone state is reset at once so this branch does not repeat its work once
            // navigation is under way.
            forgetPasswordViewModel.onErrorState("")
            Log.e("navigating", "Screen Success = true")
            // Normalise a local UAE number to the +971 international form
            if (phoneNum.startsWith("00971")) {
                // For example "00971501234567" becomes "+971501234567", and "0501234567" also
                // becomes "+971501234567".
                phoneNum = phoneNum.replace("00971", "+971")
            } else if (phoneNum.startsWith("0")) {
                phoneNum = "+971" + phoneNum.substring(1)
            }

            // phoneNumber is the picker number, the same one used for the request.
            val user = User(
                phoneNum = CountryCodePicker.getFullPhoneNumber(),
                verificationCode = state.verificationCode,
                isForgetPassword = true,
                token = token
            )
            // The User is turned into JSON so that it can travel inside the navigation route as a
            // string argument.
            val adapter = Moshi.Builder().build().adapter(User::class.java)
            val item = adapter.toJson(user)
            // A Unit key runs the navigation once while this branch stays in composition, rather
            // than on every recomposition.
            LaunchedEffect(key1 = Unit){
                // The replace applies only to the "/{user}" literal, so the route becomes the OTP
                // route plus "/" and the URI-encoded JSON. The encoding keeps braces, quotes and
                // slashes from breaking the path segment.
                navController.navigate(
                    Destinations.OTPScreen.route + "/{user}".replace(
                        oldValue = "{user}",
                        newValue = Uri.encode(item)
                    )
                )
            }

        }

        is ErrorWithPhoneState -> {
            // Dismissing the dialog clears the phone error state, which removes this dialog on the
            // next recomposition.
            ErrorFancyDialog(
                message = state.message,
                onDismissDialog = {
                    Log.e("cleared", "onDialog: true")
                    forgetPasswordViewModel.onErrorState("")
                    onDialog = false
                }
            )
        }

        else -> {}
    }
    when (val state = verifyUserState) {

        is ErrorUserVerification -> {
            ErrorFancyDialog(
                message = state.error,
                onDismissDialog = {
                    Log.e("cleared", "onDialog: true")
                    forgetPasswordViewModel.onErrorUserVerification("")
                    onDialog = false
                }
            )
        }

        is SuccessUserVerification -> {
            // Inside apply, this.token is the response's token, while the bare token is the
            // screen's remembered variable.
            state.userVerificationEntity.data?.userVerfication?.apply {
                this.token?.let { token = it }
                when {
                    // The phone path needs a non-empty token. It then clears the verification
                    // state and requests the phone code, whose result arrives through
                    // registerWithPhoneState.
                    !this.token.isNullOrEmpty() && tabPage != TabPage.Home -> {
                        token = this.token.toString()
                        forgetPasswordViewModel.onErrorUserVerification("")
                        forgetPasswordViewModel.onForgetPhone(context, CountryCodePicker.getFullPhoneNumber())
                    }

                    // This branch is reached on the email tab, or on the phone tab when no token
                    // came back. A known user gets the success sheet.
                    isExist == true -> {
                        isSheetOpen = true
                        forgetPasswordViewModel.onErrorUserVerification("")
                    }

                    else -> {
                        // A response that neither supplies a phone token nor confirms the user
                        // shows a tab-specific message. Dismissing it clears the verification
                        // state.
                        ErrorFancyDialog(
                            message = stringResource(
                                if (tabPage == TabPage.Home) R.string.enter_correct_email else R.string.enter_correct_phone
                            ),
                            onDismissDialog = { forgetPasswordViewModel.onErrorUserVerification("") })
                    }
                }
            }
        }

        is UserVerificationLoading -> {
            // The overlay shows only while the verification call's isLoading flag is set.
            ProgressBarLoading(
                isLoading = state.isLoading
            )
        }

        else -> {}
    }
}

@Preview
@Composable
fun LoginScreenPreview() {
    // Renders the screen with its default NavHostController and hiltViewModel inside a Surface.
    Surface {
        ForgetPasswordScreen()
    }
}
