package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

internal object RequestPermissionResultHandler : (Boolean) -> Unit {
    /**
     * Grant and denial are treated alike; nothing happens on either.
     */
    override fun invoke(isGranted: Boolean) {
        // The permission result is ignored
    }
}
