package com.ixrovia.feature_auth.presentation.ui.complete_profile

import androidx.compose.runtime.Composable

/**
 * Holds the single shared instance of the close icon composable.
 */
internal object CompleteProfileScreenComposables {

    /**
     * Refers to the one CloseIconLambda value rather than creating a new lambda.
     */
    val lambda1: @Composable () -> Unit = CloseIconLambda
}
