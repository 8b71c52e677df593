/*
 * Shows a caller-controlled dropdown with two string-resource options inside a full-size padded
 * column and reports the tapped option. A click on the row at position `index` calls `onDismiss`
 * first and then `onImagesClick(index)`. The caller owns `expanded`, so the caller decides when
 * the menu opens and closes.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.theme.typography

/**
 * The menu never hides itself: `onDismiss` has to set `expanded` to false, or the menu stays open
 * after a pick or an outside tap.
 */
@Composable
fun MediaPickerPopup(
    expanded: Boolean,
    onImagesClick: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    var selectedIndex by remember {
        mutableStateOf(0)
    }

    // The order of this list sets the index that is reported. The `R.string.camera` row yields 0
    // and the `R.string.photo_picker` row yields 1.
    val menuItems = listOf(
        stringResource(R.string.camera),
        stringResource(R.string.photo_picker)
    )

    var photoUri by rememberSaveable {
        mutableStateOf<Uri?>(null)
    }

    // Keying `remember` on `onDismiss` keeps the same lambda across recompositions until the
    // callback itself changes.
    val onDismissRequest = remember(onDismiss) { { onDismiss() } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
        ) {
            menuItems.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = item, modifier = Modifier
                                .fillMaxWidth()
                                .padding(5.dp),
                            style = typography.bodyMedium
                        )
                    },
                    onClick = remember(index, onDismiss, onImagesClick) {
                        {
                            selectedIndex = index
                            // The dismissal runs before the selection callback, so the caller has
                            // already closed the menu when it handles the chosen index.
                            onDismiss()
                            // Only indices 0 and 1 are forwarded, so any new menu item also needs
                            // its own branch here.
                            when (index) {
                                0 -> onImagesClick(0)
                                1 -> onImagesClick(1)
                            }
                        }
                    },
                )
            }
        }
    }
}
