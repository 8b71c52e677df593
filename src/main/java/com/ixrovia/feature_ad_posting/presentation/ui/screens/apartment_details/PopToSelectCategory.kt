/*
 * Navigation action that pops back to the category selection route and keeps that destination on
 * the back stack, because inclusive is false.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import androidx.navigation.NavHostController
import com.ixrovia.common.theme.utils.Destinations

internal class PopToSelectCategory(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(Destinations.SelectCategoryScreen.route, false)
    }
}
