/*
 * When invoked with no arguments, it navigates the held NavHostController to the profile details
 * route, with no path arguments.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.navigation.NavHostController
import com.ixrovia.common.theme.utils.Destinations

data class NavigateToProfileDetailsAction(
    private val navHostController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navHostController.navigate(Destinations.ProfileDetailsScreen.route)
    }
}
