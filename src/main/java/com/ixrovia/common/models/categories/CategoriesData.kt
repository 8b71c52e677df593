package com.ixrovia.common.models.categories

import com.ixrovia.common.models.fetch_forms.FetchForm
import com.squareup.moshi.JsonClass

/**
 * A category as the lists show it and as ad posting carries it from step to step (as JSON in the
 * route): the form values collected so far travel in selectedForms, the next step in step.
 */
@JsonClass(generateAdapter = true)
data class CategoriesData(
    val image: String? = null,
    val title: String? = null,
    val parentId: String? = null,
    val id: String? = null,
    val showOnScreen: Int? = null,
    val hasChild: Boolean? = null,
    var step: Int = 1,
    var selectedForms: MutableList<FetchForm> = mutableListOf(),
    var categoryId: String? = null,
    val hasForm: Boolean? = null,
    var formID: String? = null,
    var isSelected: Boolean? = false,
    val service_type: String? = null,
)
