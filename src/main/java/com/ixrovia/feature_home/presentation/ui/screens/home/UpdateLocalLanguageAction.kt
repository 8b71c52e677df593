/*
 * Calls homeViewModel.updateLocalLanguage each time it is invoked and keeps no state.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

private class UpdateLocalLanguageAction(private val homeViewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        homeViewModel.updateLocalLanguage()
    }
}
