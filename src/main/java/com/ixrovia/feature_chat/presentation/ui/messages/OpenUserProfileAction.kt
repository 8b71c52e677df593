/*
 * Opens the profile details screen, passing a user as URL-encoded Moshi JSON in the route. That
 * user comes from the UserInfoState held since construction, not read again on each call, so a
 * later state change takes a new instance of this action.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.navigation.NavHostController
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.core.responses.login.User
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.Success
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.UserInfoState
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

data class OpenUserProfileAction(
    private val chatUserInfoState: UserInfoState,
    private val navHostController: NavHostController,
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        // A Success state supplies its own user, and any other state sends a default User()
        // instead.
        val encodedUser = URLEncoder.encode(
            Moshi.Builder()
                .build()
                .adapter(User::class.java)
                .toJson(
                    when (chatUserInfoState) {
                        is Success -> chatUserInfoState.user
                        else -> User()
                    }
                ),
            StandardCharsets.UTF_8.toString(),
        )

        navHostController.navigate(
            route = Destinations.ProfileDetailsScreen.route +
                "/{user}".replace("{user}", encodedUser)
        )
    }
}
