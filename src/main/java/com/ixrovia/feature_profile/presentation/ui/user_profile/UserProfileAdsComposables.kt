package com.ixrovia.feature_profile.presentation.ui.user_profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ixrovia.common.models.user_ads.UserAdsData

/**
 * Lambdas live as vals on one object, so each is built once and every caller receives the same
 * instance instead of a new lambda each time.
 */
object UserProfileAdsComposables {

    // Delete icon shown on a user's ad item
    internal val deleteAdsButtonIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = com.ixrovia.common.R.drawable.ic_delete),
            contentDescription = "ic_edit"
        )
    }

    // Item content for the list of ads created by the user
    internal val userAdListItem: @Composable LazyItemScope.(UserAdsData) -> Unit = { data ->
        ItemUserCreatedAds(data)
    }
}
