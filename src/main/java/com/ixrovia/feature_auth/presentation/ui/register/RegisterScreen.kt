/*
 * Builds the sign-up screen in Compose, where RegisterScreen holds the typed form values as
 * remembered state and passes them, with change callbacks, to Content, which draws the form and
 * calls RegisterViewModel.onRegister when the button is pressed. RegisterScreen watches two view
 * model flows, one for registration and one for phone registration. The first shows a spinner,
 * navigates to the main screen on Success, or shows an error dialog. The second, on SuccessPhone,
 * packs the form data and verification code into a User, turns it into JSON, and navigates to the
 * OTP route with it.
 */
package com.ixrovia.feature_auth.presentation.ui.register

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.R
import com.ixrovia.common.components.AuthTabBar
import com.ixrovia.common.components.ComposableLifecycle
import com.ixrovia.common.components.TabPage
import com.ixrovia.common.theme.components.EmailTextField
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.OutlineButtonWithText
import com.ixrovia.common.theme.components.PasswordTextField
import com.ixrovia.common.theme.components.PhoneNumTextField
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.feature_auth.models.User
import com.ixrovia.feature_auth.presentation.ui.register.uistates.ErrorState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingPhoneState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingState
import com.ixrovia.feature_auth.presentation.ui.register.uistates.Success
import com.ixrovia.feature_auth.presentation.ui.register.uistates.SuccessPhone
import com.joelkanyi.jcomposecountrycodepicker.component.CountryCodePicker
import com.squareup.moshi.Moshi

/**
 * Defaults let the screen be built with no arguments. The controller and model are normally passed
 * by the navigation host, so both flows and all navigation share one back stack.
 */
@Composable
fun RegisterScreen(controller: NavHostController = rememberNavController(), model: RegisterViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // value recomposes this function and re-runs both when blocks below.
    val registerState = model.registerState.collectAsStateWithLifecycle()
    val phoneState = model.registerWithPhoneState.collectAsStateWithLifecycle()
    // This flag is only written, set to false when the error dialog is dismissed.
    var showNormalErrorDialog by remember { mutableStateOf(true) }
    var showPhoneErrorDialog by remember { mutableStateOf(false) }
    // The field values live here rather than in Content so the SuccessPhone branch can read
    // firstName, lastName and password when it builds the User.
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var phoneNum by remember { mutableStateOf("") }

    // The same two calls run on both pause and stop. This swaps out any held error or phone state
    // before the screen is hidden, so a SuccessPhone or ErrorState is not kept for when it comes
    // back.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                model.onErrorState("")
                model.onPhoneLoadingState()
            }
            Lifecycle.Event.ON_STOP -> {
                model.onErrorState("")
                model.onPhoneLoadingState()
            }
            else -> {}
        }
    }

    // Each keystroke in Content calls one of these lambdas, which writes the matching state here
    // and recomposes Content with the new value.
    Content(
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNum = phoneNum,
        password = password,
        registerViewModel = model,
        controller = controller,
        onValueFirstNameChange = {firstName = it},
        onValueLastNameChange = {lastName = it},
        onValueEmailChange = {email = it},
        onValuePhoneChange = {phoneNum = it},
        onValuePasswordChange = {password = it},
    )


    // State.value is a property of an interface, so Kotlin cannot smart-cast it after an is check.
    // Each branch therefore casts it again.
    when (registerState.value) {
        is LoadingState -> ProgressBarLoading(isLoading = (registerState.value as LoadingState).isLoading)
        is Success -> LaunchedEffect(Unit) { model.navigateToMainScreen(controller) }
        is ErrorState -> {
            // Dismissing the dialog calls onErrorState("") before clearing the local flag, so the
            // dialog's content comes from the view model state.
            ErrorFancyDialog(
                message = (registerState.value as ErrorState).message,
                onDismissDialog = {
                    Log.e("cleared", "onDialog: true", )

                    model.onErrorState("")
                    showNormalErrorDialog = false
                }
            )
        }
        else -> {}
    }
    // Copying the value into a local val lets the is checks below smart-cast it.
    val state = phoneState.value
    when (state) {
        is LoadingPhoneState -> ProgressBarLoading(isLoading = state.isLoading)
        is SuccessPhone -> {
            // The phone number comes from CountryCodePicker.fullPhoneNumber, not the phoneNum
            // field. The email is not included in the User.
            val user = User(
                firstName = firstName,
                lastName = lastName,
                phoneNum = CountryCodePicker.fullPhoneNumber,
                password = password,
                verificationCode =(state as SuccessPhone).verificationCode
            )

            // The User is turned into JSON because a navigation route is a string. The OTP
            // destination has to decode it with a matching User adapter.
            val userJson = Moshi.Builder().build().adapter(User::class.java).toJson(user)

            LaunchedEffect(Unit) {
                // The route is OTPScreen.route plus "/" plus the user JSON: the "{user}"
                // placeholder is replaced by the URI-encoded serialized text, so a route of "otp"
                // becomes "otp/" followed by that encoded JSON.
                controller.navigate(Destinations.OTPScreen.route + "/{user}".replace("{user}", Uri.encode(userJson)))
            }
        }
        else -> {}
    }
}

/**
 * Content keeps no form values of its own. It renders what it is given and reports edits through
 * the callbacks. Only the tab choice is local state.
 */
@Composable
fun Content(
    firstName: String, lastName: String, email: String, phoneNum: String, password: String,
    registerViewModel: RegisterViewModel, controller: NavHostController = rememberNavController(),
    onValueFirstNameChange: (String)-> Unit, onValueLastNameChange: (String)-> Unit,
    onValueEmailChange: (String)-> Unit, onValuePhoneChange: (String)-> Unit,
    onValuePasswordChange: (String)-> Unit
) {
    // TabPage.Home means email sign-up. Any other tab shows the phone field and sends the picker's
    // full number.
    var tabPage by remember { mutableStateOf(TabPage.Home) }
    var isEmail by remember { mutableStateOf(true) }
    // The composition must be hosted by an Activity, because this cast throws ClassCastException
    // for any other Context. The activity is passed to onRegister.
    val activity = LocalContext.current as Activity
    val focusManager = LocalFocusManager.current
    // The target color is constant, so the animated value stays white.
    val animateColor by animateColorAsState(Color.White, label = "")
    // This is recomputed on every recomposition, so it always matches the current tab when the
    // button is pressed.
    val registerWithEmail = tabPage == TabPage.Home
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TopBar(title = stringResource(id = R.string.create_account), onBackClick = {
            controller.popBackStack()
        }, showBackButton = true)

        Spacer(modifier = Modifier.height(70.dp))

        // Changing the tab recomposes the third field below. It switches between email and phone
        // input.
        AuthTabBar (animateColor, tabPage = tabPage, onTabSelected = {
            tabPage = it
        })

        Spacer(modifier = Modifier.height(50.dp))

        // The same text field component is reused for the names, with a text keyboard and sentence
        // capitalization. onNext moves focus to the next field down.
        EmailTextField(hint = stringResource(id = R.string.first_name), value = firstName,
            drawable = R.drawable.ic_profile, onNext = { focusManager.moveFocus(
                FocusDirection.Down) }, onValueChange = onValueFirstNameChange,
            KeyboardType.Text, KeyboardCapitalization.Sentences)

        Spacer(modifier = Modifier.height(18.dp))

        EmailTextField(hint = stringResource(id = R.string.last_name), value = lastName,
            drawable = R.drawable.ic_profile, onNext = { focusManager.moveFocus(
                FocusDirection.Down) }, onValueChange = onValueLastNameChange,
            KeyboardType.Text, KeyboardCapitalization.Sentences)

        Spacer(modifier = Modifier.height(18.dp))

        // Email and phone values stay in RegisterScreen while their field is hidden, so switching
        // tabs back shows the text typed earlier.
        when (tabPage) {
            TabPage.Home -> EmailTextField(hint = stringResource(id = R.string.email), value = email,
                drawable = R.drawable.ic_mail_box, onNext = { focusManager.moveFocus(
                    FocusDirection.Down) }, onValueChange = onValueEmailChange)
            else -> PhoneNumTextField(hint = stringResource(id = if (tabPage == TabPage.Home) R.string.email else R.string.phone_num),
                value = phoneNum,onNext = {
                                             focusManager.moveFocus(
                                                 FocusDirection.Down
                                             )
                }, keyboardType = KeyboardType.Phone,onValueChange = onValuePhoneChange)
        }

        Spacer(modifier = Modifier.height(18.dp))

        PasswordTextField(password, onValueChange = onValuePasswordChange)

        Spacer(modifier = Modifier.height(40.dp))

        // Both branches send every field. They differ only in mobileNum: an empty string for
        // email, or the picker's full number for phone. isEmail comes from the same tabPage check,
        // so it is true in the first branch and false in the second.
        OutlineButtonWithText(text = R.string.sign_up, modifier = Modifier.padding(horizontal = 40.dp)) {
            if (tabPage == TabPage.Home) {
                registerViewModel.onRegister(
                    activity,
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    password = password,
                    isEmail = registerWithEmail,
                    mobileNum = "",
                    navHostController = controller
                )
            } else {
                registerViewModel.onRegister(
                    activity,
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    password = password,
                    isEmail = registerWithEmail,
                    mobileNum = CountryCodePicker.fullPhoneNumber,
                    navHostController = controller
                )
            }
        }

        Spacer(modifier = Modifier.height(70.dp))

        stringResource(id = R.string.sign_up)

        // Two styled spans are joined into one AnnotatedString: regular then bold, both 12sp. A
        // tap anywhere on the text navigates to the login route.
        ClickableText(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontFamily = FontFamily(
                            Font(com.ixrovia.common.R.font.roboto_regular)
                        ),
                        fontSize = 12.sp
                    )
                ) {
                    append(stringResource(R.string.already_have_account))
                }
                withStyle(style = SpanStyle(
                    fontFamily = FontFamily(
                        Font(com.ixrovia.common.R.font.roboto_bold)
                    ),
                    fontSize = 12.sp)) {
                    append(stringResource(R.string.sign_up))
                }
            },
            onClick = {
                controller.navigate(Destinations.LoginScreen.route)
            },
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(textAlign = TextAlign.Center)
        )

    }
}

/**
 * The whole row is the toggle target, with Role.Checkbox for accessibility services. The checked
 * value is local to this composable and is not reported to any caller.
 */
@Composable
fun CheckBoxWithText() {
    val checkState = remember { mutableStateOf(false) }

    // A height of 56dp gives the full-width row a large touch area. The horizontal padding insets
    // the checkbox and label inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .toggleable(
                value = checkState.value,
                role = Role.Checkbox,
                onValueChange = {
                    checkState.value = !checkState.value
                },
            )
            .padding(horizontal = 48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onCheckedChange null, the Checkbox only shows the state. A tap is handled once, by
        // the row's toggleable, rather than twice.
        Checkbox(
            checked = checkState.value,
            onCheckedChange = null // the row handles toggling
        )
        Text(
            text = stringResource(R.string.remember_me),
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

/**
 * The preview renders Content with empty values and no-op callbacks, and gets the view model
 * through hiltViewModel.
 */
@Preview("Login Screen")
@Composable
fun LoginScreenPreview() {
    Surface {

        Content (firstName = "", lastName = "", email = "", phoneNum = "", password = "", registerViewModel = hiltViewModel(),
            onValueFirstNameChange = {

            }, onValueLastNameChange = {}, onValueEmailChange = {}, onValuePhoneChange = {}, onValuePasswordChange = {})
    }
}

fun navigateToOTPScreen(navController: NavHostController, user: User) {

}
