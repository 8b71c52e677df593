/*
 * Calls the view model's property error handler with an empty string on each invocation.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

internal class PropertyErrorAction(
    private val homeViewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        homeViewModel.onPropertyErrorState("")
    }
}
