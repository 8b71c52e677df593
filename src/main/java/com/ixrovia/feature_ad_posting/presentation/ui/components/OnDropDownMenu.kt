package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.components.PriceTextField
import com.ixrovia.common.util.Utils
import com.ixrovia.selected_category_detail.presentation.ui.filter.components.MoveFocusDownOnNext
import com.ixrovia.selected_category_detail.presentation.ui.filter.components.IgnoreValueChange
import com.ixrovia.selected_category_detail.presentation.ui.filter.components.CloseDropDownMenu
import com.ixrovia.selected_category_detail.presentation.ui.filter.components.DropDownOptionsContent
import com.ixrovia.selected_category_detail.presentation.ui.filter.components.EmptySelectedOptionState
import com.ixrovia.selected_category_detail.presentation.ui.filter.components.ExpandedToggle

/**
 * A read-only field labelled hint that opens a menu of options when tapped. Picking one shows its
 * text in the field and hands its value (as a string) to selectedValue. The field takes the width
 * formData.fieldSize asks for, the whole row when it has none.
 */
@Composable
fun onDropDownMenu(
    hint: String,
    formData: FetchForm,
    keyboardType: KeyboardType,
    paddingValues: PaddingValues,
    modifier: Modifier,
    options: List<Options>?,
    selectedValue: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val isExpanded = remember { mutableStateOf(false) }
    val selectedOption = remember(EmptySelectedOptionState)
    // Until one is picked here, the option of the value the form already holds (back from the
    // next step).
    val shown = selectedOption.value.ifEmpty {
        formData.fieldValue?.let { v -> options?.firstOrNull { it.value.toString() == v.toString() }?.text }.orEmpty()
    }
    Box {
        PriceTextField(
            hint, shown, null, MoveFocusDownOnNext(focusManager), IgnoreValueChange,
            keyboardType = keyboardType,
            fractionWidth = Utils.getBoxPercentage(formData.fieldSize?.toFloat() ?: 1f),
            paddingValues = paddingValues,
            modifier = modifier,
            readOnly = true,
            interactionSource = Utils.getInteractionSource(ExpandedToggle(isExpanded))
        ) {
        }
        DropdownMenu(expanded = isExpanded.value, onDismissRequest = CloseDropDownMenu(isExpanded)) {
            DropDownOptionsContent(options, selectedValue, selectedOption, isExpanded).invoke(this)
        }
    }
}
