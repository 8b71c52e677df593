package com.ixrovia.feature_home.presentation.ui.screens.home

import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController

@Composable
fun HomeScreenPreview() {
    val navController = rememberNavController()
    // Zero padding, an empty Intent and no-op callbacks let the screen render without real
    // navigation results.
    HomeScreen(
        paddingValues = PaddingValues(0.dp),
        navController = navController,
        intent = Intent(),
        showLoginSheet = {},
        sheetToggle = {}
    )
}
