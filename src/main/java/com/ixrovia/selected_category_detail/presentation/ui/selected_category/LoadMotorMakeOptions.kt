/*
 * Turns a loaded motor-make state into picker options and appends them to a shared list; loading
 * and error states leave the list as it was.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.core.uistates.motormakes.Content
import com.ixrovia.core.uistates.motormakes.ErrorState
import com.ixrovia.core.uistates.motormakes.LoadingState
import com.ixrovia.core.uistates.motormakes.MotorMakesUiState
import kotlin.jvm.internal.Ref

suspend fun loadMotorMakeOptions(
    motorMakes: State<MotorMakesUiState>,
    motorMakeList: Ref.ObjectRef<SnapshotStateList<Options>>
) {
    when (motorMakes.value) {
        is Content -> {
            // The state is read again and cast; a null categories list yields null, so nothing is
            // added.
            val makeOptions = (motorMakes.value as Content).categories?.map {
                Options(value = it.id, text = it.title)
            }
            // Nothing is cleared first, so two Content calls with 3 makes each leave 6 entries.
            if (makeOptions != null) motorMakeList.element.addAll(makeOptions)
        }
        is LoadingState -> {
        }
        is ErrorState -> {
        }
    }
}
