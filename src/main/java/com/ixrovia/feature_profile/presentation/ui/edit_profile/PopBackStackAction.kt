/*
 * Navigates back by popping the current destination; the Boolean result of popBackStack is
 * ignored.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.navigation.NavHostController

internal class PopBackStackAction(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.popBackStack()
    }
}
