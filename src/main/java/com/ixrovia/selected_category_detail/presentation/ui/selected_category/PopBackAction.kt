/*
 * Callback object that pops the top destination off the given controller's back stack, ignoring
 * popBackStack's boolean result.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.navigation.NavHostController

class PopBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
