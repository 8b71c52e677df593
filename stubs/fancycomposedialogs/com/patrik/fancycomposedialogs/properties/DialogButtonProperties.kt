// Stand-in for FancyComposeDialogs (com.patrik.fancycomposedialogs), which is not served here:
// the labels of a two-button dialog.
package com.patrik.fancycomposedialogs.properties

import androidx.annotation.StringRes

/** String resources for the positive and the negative button. */
data class DialogButtonProperties(
    @StringRes val positive: Int,
    @StringRes val negative: Int,
)
