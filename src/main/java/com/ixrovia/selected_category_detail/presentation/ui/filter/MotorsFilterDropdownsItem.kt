/*
 * Draws two full-width dropdowns, make above model, with a 12.dp gap between them. Each lists its
 * own SnapshotStateList of Options and gets a newly built FetchForm(). A chosen make goes to
 * motorModelSelectedItem and then to onMakeID with the same value, while a chosen model goes only
 * to onMakeModel. No state is held here, so the model choices shown are whatever motorModelList
 * contains when this recomposes.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.ixrovia.common.R
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.feature_ad_posting.presentation.ui.components.onDropDownMenu

internal class MotorsFilterDropdownsItem(
    private val motorMakeList: SnapshotStateList<Options>,
    private val motorModelSelectedItem: (String) -> Unit,
    private val onMakeID: (String) -> Unit,
    private val motorModelList: SnapshotStateList<Options>,
    private val onMakeModel:(String) -> Unit,
) {

    @Composable
    operator fun invoke(p1: LazyItemScope) {
           // DropDown Menu Of Make
       onDropDownMenu(
            stringResource(R.string.make),
            FetchForm(),
            KeyboardType.Number,
            PaddingValues(),
            Modifier.fillMaxWidth(),
            motorMakeList,
            {
                // Both callbacks receive the same selected value in this order, so one make pick
                // triggers two notifications.
                motorModelSelectedItem(it)
                onMakeID(it)
                                                                      },
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Dropdown Menu Of Model
        onDropDownMenu(
            stringResource(R.string.model),
            FetchForm(),
            KeyboardType.Number,
            PaddingValues(),
            Modifier.fillMaxWidth(),
            motorModelList,
            { it -> onMakeModel(it) },
        )
    }
}
