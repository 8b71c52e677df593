/*
 * Registers the nested authentication graph of login, register, forgot-password, OTP and
 * change-password screens under one graph route, so callers can navigate to the whole flow at
 * once. Each screen gets the shared NavHostController, so the screens themselves drive movement
 * between destinations. The custom enter and exit animations run only between specific pairs of
 * screens, such as login to register or OTP to change-password. The OTP and change-password routes
 * carry a path argument that is read back from the back-stack entry when the screen is shown.
 */
package com.ixrovia.feature_auth.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.util.enterTransition
import com.ixrovia.common.util.exitTransition
import com.ixrovia.common.util.popEnterTransition
import com.ixrovia.common.util.popExitTransition
import com.ixrovia.feature_auth.models.User
import com.ixrovia.feature_auth.presentation.ui.forget_password.ChangePasswordScreen
import com.ixrovia.feature_auth.presentation.ui.forget_password.ForgetPasswordScreen
import com.ixrovia.feature_auth.presentation.ui.login.LoginScreen
import com.ixrovia.feature_auth.presentation.ui.otp.OTPScreen
import com.ixrovia.feature_auth.presentation.ui.register.RegisterScreen
import com.squareup.moshi.Moshi

/**
 * The caller chooses which screen the graph opens on through startDestination, which must be one
 * of the route strings registered below, including any "{token}" or "{user}" placeholder.
 */
fun NavGraphBuilder.authenticationGraph(
    navController: NavHostController,
    startDestination: String,
) {
    navigation(
        route = Destinations.AUTH_GRAPH_ROUTE.route,
        startDestination = startDestination,
    ) {
        // The custom animations run only when arriving from or leaving to the home screen; every
        // other case returns null, so this destination adds no animation of its own.
        composable(
            route = Destinations.LoginScreen.route,

            enterTransition = {
                if (initialState.destination.route == Destinations.HomeScreen.route)
                    enterTransition()
                else null
            },
            exitTransition = {
                if (targetState.destination.route == Destinations.HomeScreen.route)
                    exitTransition()
                else null
            },
        ) {
            LoginScreen(controller = navController)
        }

        // Register animates only against the login screen, matching the pair checked in the
        // login-side lambdas of the neighbouring screens.
        composable(
            route = Destinations.RegisterScreen.route,
            enterTransition = {
                if (initialState.destination.route == Destinations.LoginScreen.route)
                    enterTransition()
                else null
            },
            exitTransition = {
                if (targetState.destination.route == Destinations.LoginScreen.route)
                    exitTransition()
                else null
            },
            popEnterTransition = { popEnterTransition },
            popExitTransition = { popExitTransition },
        ) {
            RegisterScreen(navController)
        }

        composable(
            route = Destinations.ForgetPasswordScreen.route,
            enterTransition = {
                if (initialState.destination.route == Destinations.LoginScreen.route)
                    enterTransition()
                else null
            },
            exitTransition = {
                if (targetState.destination.route == Destinations.LoginScreen.route)
                    exitTransition()
                else null
            },
            popEnterTransition = { popEnterTransition },
            popExitTransition = { popExitTransition },
        ) {
            ForgetPasswordScreen(navController)
        }

        // The transition checks compare against the OTP route template with its literal "{user}"
        // placeholder, because destination.route holds the registered pattern rather than the
        // filled-in path.
        composable(
            route = "${Destinations.ChangePasswordScreen.route}/{token}",
            enterTransition = {
                if (initialState.destination.route == "${Destinations.OTPScreen.route}/{user}")
                    enterTransition()
                else null
            },
            exitTransition = {
                if (targetState.destination.route == "${Destinations.OTPScreen.route}/{user}")
                    exitTransition()
                else null
            },
            popEnterTransition = { popEnterTransition },
            popExitTransition = { popExitTransition },
        ) {
            val token = it.arguments?.getString("token")
            // A missing token argument is turned into the text "null" by toString, so the screen
            // always receives a non-null string.
            ChangePasswordScreen(token.toString(), navController)
        }

        // The OTP screen is reached from both the forgot-password and the register flows, so both
        // routes are accepted for the animated entry and exit.
        composable(
            route = "${Destinations.OTPScreen.route}/{user}",
            enterTransition = {
                if (initialState.destination.route == Destinations.ForgetPasswordScreen.route
                    || initialState.destination.route == Destinations.RegisterScreen.route
                )
                    enterTransition()
                else null
            },
            exitTransition = {
                if (targetState.destination.route == Destinations.ForgetPasswordScreen.route
                    || targetState.destination.route == Destinations.RegisterScreen.route
                )
                    exitTransition()
                else null
            },
            popEnterTransition = { popEnterTransition },
            popExitTransition = { popExitTransition },
        ) {
            // The user arrives as a JSON string placed in the path segment by whichever screen
            // navigated here.
            val user = it.arguments?.getString("user")
            val moshi = Moshi.Builder().build()
            // A lenient adapter is used, so mildly malformed JSON can still be parsed into a User.
            val result = moshi.adapter(User::class.java).lenient().fromJson(user)
            // When parsing yields null, nothing is composed for this destination.
            result?.let { parsedUser ->
                OTPScreen(parsedUser, navController)
            }
        }
    }
}
