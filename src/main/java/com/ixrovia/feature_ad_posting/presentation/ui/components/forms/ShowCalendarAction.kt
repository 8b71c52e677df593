/*
 * A no-argument callback that opens the calendar sheet by calling show on its sheet state.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

internal class ShowCalendarAction(
    private val calendarState: com.maxkeppeker.sheets.core.models.base.SheetState
) : () -> Unit {
    public override operator fun invoke() {
        calendarState.show()
    }
}
