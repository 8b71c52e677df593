// Stand-in for the state of a sheet of the sheets-compose-dialogs library (the calendar the ad form's date
// field opens), which is not served here; the package is spelled as the app imports it. Only the members the
// app calls: showing the sheet sets its visible flag.
package com.maxkeppeker.sheets.core.models.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether the sheet is on screen. */
class SheetState(visible: Boolean = false) {
    var visible by mutableStateOf(visible)
        private set

    fun show() {
        visible = true
    }
}
