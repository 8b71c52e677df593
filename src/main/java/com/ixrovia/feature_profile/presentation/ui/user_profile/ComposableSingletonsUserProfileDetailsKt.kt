/*
 * Holds a composable lambda that draws the shared edit drawable as a Material icon.
 */
package com.ixrovia.feature_profile.presentation.ui.user_profile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Being an object, it creates the lambda once, on first access, and hands out that same instance.
 */
object `ComposableSingletons$UserProfileDetailsKt` {

    // Edit icon shown next to the profile details
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = com.ixrovia.common.R.drawable.ic_edit),
            contentDescription = "ic_edit"
        )
    }
}
