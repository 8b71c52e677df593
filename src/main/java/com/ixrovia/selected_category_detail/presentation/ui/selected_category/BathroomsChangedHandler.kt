/*
 * Writes each received integer, such as a bathroom count of 2, straight into a Compose int state,
 * with no range check.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

internal class BathroomsChangedHandler(
   private val numOfBathroomsState: MutableIntState
) : Lambda<Unit>(1), Function1<Int, Unit> {
   public override operator fun invoke(it: Int) {
      numOfBathroomsState.intValue = it
   }
}
