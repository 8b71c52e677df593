package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import androidx.navigation.NavHostController

/**
 * Action: Navigate to main screen and clear back stack
 */
internal class NavigateToMainScreenAction(
    private val navController: NavHostController
) {
    suspend fun execute() {
        // Popping up to main_graph inclusively removes the old copy too, so the new one replaces
        // it instead of stacking.
        navController.navigate("main_graph") {
            popUpTo("main_graph") { inclusive = true }
            launchSingleTop = true
        }
    }
}
