/*
 * Sets the shared show-regions-sheet flag to false whenever invoked, as a no-argument callback.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.compose.runtime.MutableState

internal class DismissRegionsSheet(private val showRegionsBottomSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showRegionsBottomSheet.value = false
    }
}
