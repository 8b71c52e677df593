/*
 * Composable content lambda that draws a clickable filter icon; a click sets the shared
 * MutableState flag to true, which recomposes anything reading it.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ixrovia.common.R

class FilterIconContent(
    private val type: String,
    private val showFilterBottomSheet: MutableState<Boolean>
    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any other type draws nothing, so the icon shows only for motors.
        if (type == "motors") {
            Image( painter = painterResource(id = R.drawable.ic_filter) ,"location", modifier = Modifier.clickable { showFilterBottomSheet.value = true}  )
        }
    }
}
