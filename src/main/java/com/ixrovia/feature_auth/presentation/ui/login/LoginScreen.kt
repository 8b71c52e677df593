/*
 * Draws the login form in Compose and reacts to the login state exposed by LoginViewModel.
 * LoginScreen collects loginState, draws the form through showContent, and then turns the current
 * state into a spinner flag, a navigation call or an error dialog. showContent holds the typed
 * email, phone number and password and the selected tab, and hands them to onLogin when Sign in is
 * pressed. Pausing or stopping the screen, and dismissing the error dialog, each pass an empty
 * message to onErrorState. CheckBoxWithText and SocialLoginIcons are standalone pieces, and the
 * preview draws only the form.
 */
package com.ixrovia.feature_auth.presentation.ui.login

import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.IconButton
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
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
import com.ixrovia.common.theme.lightGreyTextColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.EmailTextField
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.PasswordTextField
import com.ixrovia.common.theme.components.PhoneNumTextField
import com.ixrovia.common.theme.components.ProgressButton
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.feature_auth.presentation.ui.login.uistates.ErrorState
import com.ixrovia.feature_auth.presentation.ui.login.uistates.LoadingState
import com.ixrovia.feature_auth.presentation.ui.login.uistates.Success
import com.joelkanyi.jcomposecountrycodepicker.component.CountryCodePicker

@Composable
fun LoginScreen(controller: NavHostController = rememberNavController(),model: LoginViewModel=hiltViewModel()) {
    // The collection follows the lifecycle, so it stops while the screen is below the started
    // state. Reading state.value in the when block below makes every new emission recompose this
    // function.
    val state = model.loginState.collectAsStateWithLifecycle()
    var showNormalErrorDialog by remember {
        mutableStateOf(true)
    }
    // This flag is remembered across recompositions and is the only loading flag showContent
    // receives. The branches below write it after showContent has read it, so a change causes one
    // more recomposition in which the button shows the new value.
    var isLoading by remember {mutableStateOf(false)}
    // The lifecycle owner is ignored. ON_PAUSE and ON_STOP both make the same onErrorState("")
    // call that the dialog makes on dismiss, and every other event is ignored.
    ComposableLifecycle{_,event->
        when(event){
            Lifecycle.Event.ON_PAUSE->{
                Log.e("cleared", "onPause: true", )
                model.onErrorState("");
            }
            Lifecycle.Event.ON_STOP->{
                model.onErrorState("")
            }
            else -> {}
        }
    }
    // The form is composed before the state branch, on every recomposition and in every state.
    showContent(model,isLoading,controller)
        when (val newState = state.value) {

            is LoadingState -> {
                // The flag is copied from the state instead of being set to true, so a
                // LoadingState whose isLoading is false also hides the spinner.
                isLoading=newState.isLoading
            }

            is Success -> {
                isLoading=false
                // This call runs during composition, so it runs again on each recomposition while
                // the state is still Success.
                model.navigateToMainScreen(controller)
            }

            is ErrorState -> {
                isLoading=false
                // The dismiss lambda clears the error through the view model. The dialog is drawn
                // only while the collected state is an ErrorState.
                ErrorFancyDialog(newState.message) {
                    Log.e("cleared", "onDialog: true", )
                    model.onErrorState("")
                    showNormalErrorDialog=false
                }
            }
        }
    }

@Composable
fun showContent(loginViewModel: LoginViewModel,isLoading:Boolean,controller: NavHostController=rememberNavController(),){
    // The email, phone and password fields use remember rather than rememberSaveable, so their
    // text is lost when the activity is recreated. Email and phone are kept separately, so
    // switching tabs keeps what was typed in each.
    var email by remember { mutableStateOf("") }

    var phoneNum by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
       var tabPage by remember {
        mutableStateOf(TabPage.Home)
    }
    // The target never changes, so this value stays Color.White. AuthTabBar gets it as a fixed
    // colour.
    val animatedColor by animateColorAsState(
        targetValue = Color.White,
        label = ""
    )
    val focusManager = LocalFocusManager.current
    // The Home tab stands for email login. isEmail is recomputed on each recomposition and passed
    // to onLogin.
    val isEmail=tabPage == TabPage.Home;
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        TopBar(showBackButton = true, title = stringResource(id = R.string.login_with_email), onBackClick ={
            controller.popBackStack()
        } )
        Spacer(modifier = Modifier.height(70.dp))
        /**
         * Auth Tab
         */
        AuthTabBar(animatedColor, tabPage) { tab ->
            tabPage = tab
        }
        Spacer(
            modifier = Modifier
                .height(50.dp)
        )
        // Only one identifier field is shown at a time. Focus moves down to the password field
        // when the keyboard's next action is used.
        if (tabPage==TabPage.Home) {
            EmailTextField(
                hint = stringResource(id = R.string.email),
                value = email,
                drawable = R.drawable.ic_mail_box,
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                },
                onValueChange = {
                    email = it
                },
            )
        }else {
            PhoneNumTextField(
                hint = stringResource(id = if(tabPage==TabPage.Home ) R.string.email else R.string.phone_num),
                value = phoneNum,
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                },
                onValueChange = {
                    phoneNum = it
                },
                keyboardType = KeyboardType.Phone
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        /**
         * password
         */
        PasswordTextField(password) {
            password = it
        }
        // The sign-in button below sends the typed email and password. In email mode it sends an
        // empty phone string. In phone mode the number comes from
        // CountryCodePicker.getFullPhoneNumber(), not from the local phoneNum. The email argument
        // is whatever was last typed on the email tab.
        Spacer(modifier = Modifier.height(25.dp))

        /**
         * Sign in button
         */
        ProgressButton(
            R.string.sign_in,
            modifier = Modifier.padding(horizontal = 40.dp),
            isLoading = isLoading,
            onClick = { if(tabPage==TabPage.Home) loginViewModel.onLogin(email, "",password,isEmail) else loginViewModel.onLogin(email, CountryCodePicker.getFullPhoneNumber(),password,isEmail) })
        Spacer(modifier = Modifier.height(16.dp))

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The two spans differ only in font, regular for the prompt and bold for the link
                // text. The appended space keeps them apart.
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.roboto_regular))
                        )
                    ) {
                        append(stringResource(id = R.string.forget_password_click_here) + " ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = FontFamily(Font(R.font.roboto_bold)),
                            fontSize = 12.sp
                        )
                    ) {
                        append(stringResource(R.string.click_here))
                    }
                }
                ClickableText(
                    text = annotatedString,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(textAlign = TextAlign.Center),
                ) {
                    // The tapped character offset passed to this lambda is not checked, so a tap
                    // anywhere on the text, including the regular span, opens the forgot-password
                    // route.
                    controller.navigate(Destinations.ForgetPasswordScreen.route)
                }
                Spacer(modifier = Modifier.height(55.dp))
                // The text uses the bold font family and the lightGreyTextColor set here, over the
                // bodySmall style from the theme.
                Text(
                    stringResource(id = R.string.or_continue_with), color = lightGreyTextColor,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    textAlign = TextAlign.Center,
                    style = typography.bodySmall
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
    }

}

/**
 * The checked state is local and remembered, so nothing outside this composable can read it. The
 * whole 56 dp row is toggleable with the checkbox role, and the Checkbox has no handler of its
 * own, so each tap flips the state once.
 */
@Composable
fun CheckBoxWithText() {
    // Declare a state to keep track of the checkbox state
    val (checked, onStateChange) = remember { mutableStateOf(false) }

    // Create a row for the checkbox and text
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = {
                    onStateChange(!checked)
                }
            )
            .padding(horizontal = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Display a checkbox
        Checkbox(
            checked = checked,
            onCheckedChange = null // Null because we handle the click on the row
        )

        // Display the text next to the checkbox
        Text(
            text = stringResource(R.string.remember_me),
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

/**
 * A centred, top-aligned full-width row holding a single icon button. The Facebook image has a
 * null content description.
 */
@Composable
fun SocialLoginIcons() {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(onClick = {

        }) {
            Image(painter = painterResource(id = R.drawable.ic_facebook), contentDescription = null)
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun LoginScreenPreview() {
    Surface {
        // The preview draws only showContent with isLoading false and its default navigation
        // controller. It collects no login state, so no dialog or navigation appears.
        showContent(hiltViewModel(), isLoading = false)
    }
}
