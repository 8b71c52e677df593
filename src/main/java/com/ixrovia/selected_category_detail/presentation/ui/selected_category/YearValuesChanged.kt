/*
 * Callback that writes two floats into the two year states in argument order, without reordering
 * or validating them.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState

class YearValuesChanged(private val yearValue1: MutableFloatState, private val yearValue2: MutableFloatState) : Function2<Float, Float, Unit> {
    override fun invoke(value1: Float, value2: Float) {
        yearValue1.floatValue = value1
        yearValue2.floatValue = value2
    }
}
