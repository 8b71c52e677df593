/*
 * A callback that matches a selected string against the shared option list, comparing it with each
 * option's value rather than its display text.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.common.models.fetch_forms.FetchForm

internal class StateOptionSelector(
    private val stateList: SnapshotStateList<Options>,
    private val formData: FetchForm,
    private val onSelectedStateID: (Int) -> Unit
) : (String) -> Unit {
    public override operator fun invoke(option: String) {
        // Stores the chosen option's text and reports its value as the state id
        val selectedOption =
            stateList.firstOrNull { it.value?.toString() == option }
        // When no option matches, the field is cleared to an empty string and no id is reported.
        formData.fieldValue = selectedOption?.text ?: ""
        val id = selectedOption?.value ?: return
        // The id is read through the value's text, so a value of 7 reports 7. Text that is not an
        // integer throws NumberFormatException.
        onSelectedStateID(id.toString().toInt())
    }
}
