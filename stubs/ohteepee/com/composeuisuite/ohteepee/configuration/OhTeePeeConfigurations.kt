// Stand-in for OhTeePee (com.composeuisuite.ohteepee), which is not served here: how the cells of
// a one-time-code input look.
package com.composeuisuite.ohteepee.configuration

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** The shape, border and text of one cell. */
class OhTeePeeCellConfiguration(
    val cellShape: Shape,
    val enabledBorderColor: Color,
    val enabledBorderThickness: Dp,
    val cellTextStyle: TextStyle,
) {
    companion object {
        fun withDefaults(
            cellShape: Shape,
            enabledBorderColor: Color,
            enabledBorderThickness: Dp,
            cellTextStyle: TextStyle,
        ) = OhTeePeeCellConfiguration(cellShape, enabledBorderColor, enabledBorderThickness, cellTextStyle)
    }
}

/** How many cells there are, how each looks, and the modifier each cell gets. */
class OhTeePeeConfigurations(
    val cellCount: Int,
    val cellConfiguration: OhTeePeeCellConfiguration,
    val cellModifier: Modifier,
) {
    companion object {
        fun withDefaults(
            cellCount: Int,
            cellConfiguration: OhTeePeeCellConfiguration,
            cellModifier: Modifier,
        ) = OhTeePeeConfigurations(cellCount, cellConfiguration, cellModifier)
    }
}
