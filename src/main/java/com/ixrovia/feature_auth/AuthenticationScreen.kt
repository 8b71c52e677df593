/*
 * Renders the sign-in bottom sheet content: a close button, a title, three sign-in choices, a
 * terms line with tappable links and a sign-up button. AuthViewModel supplies three flows, and the
 * login and register UI states decide on each recomposition what the screen shows or does next.
 * The Google path runs through an IntentSender launcher, and its result is converted by
 * GoogleAuthUIClient and handed back to the view model. After a success or a dismissed error,
 * resetState is called so the same state does not act again. The email, number and sign-up buttons
 * first hide the sheet, wait briefly and then navigate on the main thread.
 */
package com.ixrovia.feature_auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.R
import com.ixrovia.common.theme.lightGreyTextColor
import com.ixrovia.common.theme.secondaryNewColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.ButtonWithImageAndText
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.feature_auth.presentation.ui.login.googleauth.GoogleAuthUIClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * googleAuthUiClient may be null; then the Google button opens nothing and a launcher result is
 * dropped, because both calls go through safe calls. navController and authViewModel default to a
 * fresh controller and a Hilt-provided model when the caller passes none.
 */
@Composable
fun AuthenticationScreen(
    googleAuthUiClient: GoogleAuthUIClient? = null,
    hideModalBottomSheet: () -> Unit,
    showProfileModalBottomSheet: () -> Unit,
    navController: NavHostController = rememberNavController(),
    authViewModel: AuthViewModel = hiltViewModel(),
    ) {
    // state is read through .value, while the next two use property delegation; in every case a
    // new emission from the view model recomposes the screen.
    val state = authViewModel.state.collectAsStateWithLifecycle().value
    val registerUiState by authViewModel.registerState.collectAsStateWithLifecycle()
    val loginUiState by authViewModel.loginState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The launcher has to be registered during composition, before any click can use it; it
    // receives the result of the IntentSender started by the Google button further down.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                coroutineScope.launch {
                    // If result.data is null, the coroutine returns before the client is called. A
                    // null client gives a null signInResult, which is skipped as well, so
                    // onSignInResult only ever gets a real result.
                    val signInResult = googleAuthUiClient?.signInWithIntent(
                        intent = result.data ?: return@launch
                    )
                    signInResult?.let {
                        // Failures from this path reach the user only through state.signInError,
                        // which the toast effect below watches.
                        authViewModel.onSignInResult(it)
                    }
                }
            }
        }
    )

    LaunchedEffect(key1 = state.isSignInSuccessful) {
        if (state.isSignInSuccessful) {
        }
    }
    // fillMaxHeight(0.9f) limits the column to 90% of the available height, and verticalScroll
    // lets taller content scroll inside that space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // This when runs on every recomposition, so a Success branch keeps triggering its side
        // effects until resetState moves the state on.
        when (registerUiState) {
            is com.ixrovia.feature_auth.presentation.ui.register.uistates.Success -> {
                hideModalBottomSheet()
                // The profile sheet opens when firstName is null or empty, or when firstName is
                // set but email is null or empty. For example, firstName "" opens the profile
                // sheet, firstName "A" with email null also opens it, and only both fields
                // non-empty navigates to the main screen.
                if ((registerUiState as com.ixrovia.feature_auth.presentation.ui.register.uistates.Success).registerEntity.user.firstName.isNullOrEmpty()) {
                    showProfileModalBottomSheet()
                } else {
                    if ((registerUiState as com.ixrovia.feature_auth.presentation.ui.register.uistates.Success).registerEntity.user.email.isNullOrEmpty()) {
                        showProfileModalBottomSheet()
                    } else {
                        authViewModel.navigateToMainScreen(navController)
                    }
                }
                // resetState runs after every outcome of the check, so a Success is acted on once
                // and not again on the next recomposition.
                authViewModel.resetState()
            }

            is com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingState -> {
                // The loading indicator is drawn only while the register state is LoadingState,
                // and its isLoading flag is passed through unchanged.
                ProgressBarLoading(isLoading = (registerUiState as com.ixrovia.feature_auth.presentation.ui.register.uistates.LoadingState).isLoading)
            }

            is com.ixrovia.feature_auth.presentation.ui.register.uistates.ErrorState -> {
                // Dismissing the dialog clears the error message and resets the state; otherwise
                // the ErrorState would stay and the dialog would come back on the next
                // recomposition.
                ErrorFancyDialog(message = (registerUiState as com.ixrovia.feature_auth.presentation.ui.register.uistates.ErrorState).message) {
                    Log.e("cleared", "onDialog: true")
                    authViewModel.onErrorState("")
                    authViewModel.resetState()

                }
            }

            else -> {}
        }

        // Login results follow the same rules as register results. Both whens run in sequence, so
        // if both flows hold a result at once, both act in the same pass.
        when (loginUiState) {
            is com.ixrovia.feature_auth.presentation.ui.login.uistates.Success -> {
                hideModalBottomSheet()
                if ((loginUiState as com.ixrovia.feature_auth.presentation.ui.login.uistates.Success).loginEntity.user.firstName.isNullOrEmpty()) {
                    showProfileModalBottomSheet()
                } else {
                    if ((loginUiState as com.ixrovia.feature_auth.presentation.ui.login.uistates.Success).loginEntity.user.email.isNullOrEmpty()) {
                        showProfileModalBottomSheet()
                    } else {
                        authViewModel.navigateToMainScreen(navController)
                    }
                }
                authViewModel.resetState()
            }

            is com.ixrovia.feature_auth.presentation.ui.login.uistates.LoadingState -> {
                ProgressBarLoading(isLoading = (loginUiState as com.ixrovia.feature_auth.presentation.ui.login.uistates.LoadingState).isLoading)
            }

            is com.ixrovia.feature_auth.presentation.ui.login.uistates.ErrorState -> {
                ErrorFancyDialog(message = (loginUiState as com.ixrovia.feature_auth.presentation.ui.login.uistates.ErrorState).message) {
                    authViewModel.onErrorState("")
                    authViewModel.resetState()

                }
            }

            else -> {}
        }


        // The effect is keyed on signInError, so the toast shows once for each distinct error
        // value. A null error shows nothing, and resetState runs only after a toast has been
        // shown.
        LaunchedEffect(key1 = state.signInError) {
            state.signInError?.let { error ->
                Toast.makeText(
                    context,
                    error,
                    Toast.LENGTH_SHORT
                ).show()
                authViewModel.resetState()
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(),

            contentAlignment = Alignment.CenterEnd
        ) {
            // The close button only hides the sheet and leaves the view model state as it is.
            IconButton(
                onClick = hideModalBottomSheet,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_red),
                    contentDescription = "close", tint = Color.Unspecified
                )
            }
        }
        Spacer(modifier = Modifier.height(70.dp))

        Text(
            text = stringResource(id = R.string.login),
            fontSize = 24.sp,
            style = typography.titleLarge
        )
        Spacer(modifier = Modifier.height(20.dp))

        // Coroutines launched from this scope belong to this composition and are cancelled once
        // AuthenticationScreen leaves it.
        val scope = rememberCoroutineScope()

        ButtonWithImageAndText(
            image = R.drawable.ic_email,
            text = R.string.continue_with_email
        ) {
            hideModalBottomSheet()
            // The 130 ms delay sits between hiding the sheet and navigating, and navigate is
            // switched back to Main because NavController is driven from the main thread.
            scope.launch(Dispatchers.IO) {
                delay(130)
                withContext(Dispatchers.Main) {
                    navController.navigate(Destinations.LoginScreen.route)
                }
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        ButtonWithImageAndText(
            image = R.drawable.ic_mobile,
            text = R.string.continue_with_number
        ) {
            hideModalBottomSheet()
            scope.launch(Dispatchers.IO) {
                delay(130)
                withContext(Dispatchers.Main) {
                    // The number button goes to the same LoginScreen route as the email button.
                    navController.navigate(Destinations.LoginScreen.route)
                }
            }
        }

        Spacer(modifier = Modifier.height(14.dp))
        ButtonWithImageAndText(
            image = R.drawable.ic_gmail,
            text = R.string.continue_with_google
        ) {
            // signIn is a suspend call, which is why it runs in a coroutine. A null sender,
            // whether from a missing client or a null return, means no picker is launched.
            scope.launch {
                val signInIntentSender = googleAuthUiClient?.signIn()

                signInIntentSender?.let { intent ->
                    launcher.launch(
                        IntentSenderRequest.Builder(intent).build()
                    )
                }

            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // A weighted Spacer takes whatever height is left over in the column, which pushes the
        // block below it toward the bottom.
        Spacer(Modifier.weight(1f))
        Column(

            horizontalAlignment = Alignment.Start,
        ) {
            AnnotatedClickableText()
            Spacer(modifier = Modifier.height(60.dp))
            Button(
                onClick = {
                    hideModalBottomSheet()
                    scope.launch(Dispatchers.IO) {
                        delay(130)
                        withContext(Dispatchers.Main) {
                            // Sign-up follows the same hide, wait and navigate sequence, but it
                            // targets RegisterScreen.
                            navController.navigate(Destinations.RegisterScreen.route)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp),

                colors = ButtonDefaults.buttonColors(
                    containerColor = secondaryNewColor,
                    contentColor = Color.White
                ),


                ) {
                Text(text = stringResource(R.string.new_sign_up))
            }
            Spacer(modifier = Modifier.height(90.dp))
        }

    }
}

/**
 * Builds one text from five styled spans. The two bold spans carry string annotations whose tag
 * and item are both the localized link text, so a tap is matched by comparing the annotation item
 * with those same strings.
 */
@Composable
fun AnnotatedClickableText() {
    val termsAndConditions = stringResource(R.string.terms_conditions)
    val privacyPolicy = stringResource(R.string.privacy_policy)
    val context = LocalContext.current

    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = lightGreyTextColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular))
            )
        ) {
            append(stringResource(id = R.string.by_continue) + " ")
        }

        withStyle(
            style = SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.roboto_bold))
            ),

            ) {
            // The annotation uses the localized terms string as both tag and item; the click
            // handler compares against this value.
            pushStringAnnotation(termsAndConditions, termsAndConditions)
            append(termsAndConditions)
        }

        withStyle(
            style = SpanStyle(
                color = lightGreyTextColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular))
            )
        ) {
            append(" ${stringResource(id = R.string.acknowlede_that)} ")
        }

        withStyle(
            style = SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.roboto_bold))
            ),

            ) {
            pushStringAnnotation(privacyPolicy, privacyPolicy)
            append(privacyPolicy)
        }

        withStyle(
            style = SpanStyle(
                color = lightGreyTextColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular))
            )
        ) {
            append(" " + stringResource(id = R.string.to_learn))
        }

    }

    // onClick receives the character offset of the tap. getStringAnnotations(it, it) returns the
    // annotations covering that offset, and the first one decides which page opens. A tap on plain
    // text finds no annotation and does nothing.
    ClickableText(
        text = annotatedText,
        style = TextStyle(
            textAlign = TextAlign.Center
        ),
        onClick = {
            println("You clicked on offset $it")
            // The annotation item tells which link was clicked
            annotatedText.getStringAnnotations(it, it).firstOrNull()?.let { annotation ->
                when (annotation.item) {
                    // Branches are matched by the localized strings, so if the terms and privacy
                    // strings were identical, the terms branch would always win.
                    termsAndConditions -> {
                        openURL(context, "https://app.example/terms.html")
                    }

                    privacyPolicy -> {
                        openURL(context, "https://app.example/privacy.html")
                    }
                }
            }
        }
    )
}

/**
 * Wraps the parsed URL in an ACTION_VIEW intent and starts it with the supplied context, leaving
 * it to the system to pick an app that can show the link.
 */
fun openURL(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    context.startActivity(intent)
}

/**
 * The preview uses a fixed 411 by 891 dp device with the system UI shown; its body is empty, so
 * only the frame is drawn.
 */
@Preview(
    showSystemUi = true,
    device = "spec:width = 411dp , height=891dp "
)
@Composable
fun AuthenticationScreenPreview() {
}
