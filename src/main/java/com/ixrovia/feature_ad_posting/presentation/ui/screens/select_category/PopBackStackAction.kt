/*
 * Pops the navigation back stack once per invocation, ignoring whether anything was popped.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.navigation.NavHostController

internal class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
