/*
 * Opens the search screen when invoked, using Destinations.SearchScreen.route with no arguments.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.navigation.NavHostController

import com.ixrovia.common.theme.utils.Destinations

internal class SearchNavigationAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Destinations.SearchScreen.route)
    }
}
