/*
 * Keeps reusable composable lambdas in one object: a close icon from a shared drawable, and
 * preview content calling SelectCategory with no arguments.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixrovia.common.R

object SelectCategoryComposables {
    @JvmField
    val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close_round), "close")
    }

    @JvmField
    val previewContent: @Composable () -> Unit = {
        SelectCategory()
    }
}
