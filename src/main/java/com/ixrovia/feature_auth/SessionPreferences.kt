package com.ixrovia.feature_auth

import androidx.navigation.NavHostController
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.squareup.moshi.Moshi

/**
 * Keeps the session of a user who signed in or signed up with e-mail or phone: both tokens, the
 * user as JSON (read back by the profile screens) and the logged-in flag.
 */
internal suspend fun AppPreferences.saveLoggedInUser(token: String, refreshToken: String, user: User) {
    savePrefString(Constants.USER_TOKEN, token)
    savePrefString(Constants.REFRESH_TOKEN, refreshToken)
    savePrefString(Constants.USER_DETAILS, Moshi.Builder().build().adapter(User::class.java).toJson(user))
    savePrefBoolean(Constants.IS_LOGGED_IN, true)
}

/** Leaves the auth screens for the home of the main graph, as AuthViewModel does. */
internal fun NavHostController.navigateToMain() {
    navigate("main_graph") {
        popUpTo("main_graph") {
            inclusive = true
        }
        launchSingleTop = true
    }
}
