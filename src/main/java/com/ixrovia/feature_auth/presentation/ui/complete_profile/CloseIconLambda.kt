package com.ixrovia.feature_auth.presentation.ui.complete_profile

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixrovia.common.R

/**
 * Close icon content shown on the complete profile screen.
 */
internal val CloseIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_round),
        contentDescription = "close"
    )
}
