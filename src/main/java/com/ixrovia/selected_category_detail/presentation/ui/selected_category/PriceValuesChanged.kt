/*
 * Callback that writes two floats into the two price states in argument order, without reordering
 * or validating them.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState

class PriceValuesChanged(private val priceValue1: MutableFloatState, private val priceValue2: MutableFloatState) : Function2<Float, Float, Unit> {
    override fun invoke(value1: Float, value2: Float) {
        priceValue1.floatValue = value1
        priceValue2.floatValue = value2
    }
}
