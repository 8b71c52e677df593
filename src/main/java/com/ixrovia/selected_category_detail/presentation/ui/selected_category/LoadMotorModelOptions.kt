/*
 * Rebuilds a shared list of motor-model picker options from a loaded state; loading and error
 * states keep whatever models were there before.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.core.uistates.motormodels.Content
import com.ixrovia.core.uistates.motormodels.ErrorState
import com.ixrovia.core.uistates.motormodels.LoadingState
import com.ixrovia.core.uistates.motormodels.MotorModelsUiState
import kotlin.jvm.internal.Ref

suspend fun loadMotorModelOptions(
    motorModelList: Ref.ObjectRef<SnapshotStateList<Options>>,
    motorModels: State<MotorModelsUiState>
) {
    when (motorModels.value) {
        is Content -> {
            // The list is cleared before mapping, so 5 old models and a Content with 2 leave 2,
            // and a Content with null categories leaves it empty.
            motorModelList.element.clear()
            val modelOptions = (motorModels.value as Content).categories?.map {
                Options(value = it.id, text = it.title)
            }
            if (modelOptions != null) motorModelList.element.addAll(modelOptions)
        }
        is LoadingState -> {
        }
        is ErrorState -> {
        }
    }
}
