/*
 * Calls homeViewModel.onErrorState with an empty string when invoked.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

private class ErrorStateAction(private val homeViewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        homeViewModel.onErrorState("")
    }
}
