/*
 * Loads the subcategories of the category carried by the route and exposes them as one state flow
 * for ChildCategoriesScreen. The init block decodes the argument and, when its id is an integer,
 * starts the single request. Each result replaces the flow's value with content or an error.
 * onErrorState lets the screen overwrite that value.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.core.network.Resource
import com.ixrovia.core.uistates.CategoriesUiState
import com.ixrovia.core.uistates.Content
import com.ixrovia.core.uistates.ErrorState
import com.ixrovia.core.uistates.LoadingState
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The subcategories an ad can be posted in, of the category that the route argument
 * "categoriesData" (CategoriesData as JSON) carries.
 */
@HiltViewModel
class ChildCategoriesViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as a not-loading state, and keeps it when the argument or its id cannot be used,
     * since no request is made then.
     */
    private val _childCategoriesData = MutableStateFlow<CategoriesUiState>(LoadingState(false))
    val childCategoriesData = _childCategoriesData.asStateFlow()

    init {
        // A missing argument becomes the JSON literal null instead of a Kotlin null passed to
        // fromJson.
        val parent = Moshi.Builder().build().adapter(CategoriesData::class.java).lenient()
            .fromJson(savedStateHandle.get<String>("categoriesData") ?: "null")
        // An id of "12" loads category 12; a null parent, a null id or "12a" start nothing.
        parent?.id?.toIntOrNull()?.let { getChildCategories(it) }
    }

    private fun getChildCategories(categoryID: Int) {
        viewModelScope.launch {
            _childCategoriesData.value = LoadingState(true)
            // JSONObject.NULL keeps the show-on-screen key in the header with a JSON null value,
            // where putting a Kotlin null would drop the key.
            val header = JSONObject().apply {
                put(Constants.SHOW_ON_SCREEN, JSONObject.NULL)
                put(Constants.AFL, 1)
                put(Constants.CATEGORY_ID, categoryID)
                put(Constants.INCLUDE_CHILD, true)
            }
            getCategoriesUseCase.invoke(null, 1, categoryID, header.toString(), true).collect {
                // LOADING is ignored because the state was already set to loading above; on ERROR,
                // a missing message becomes the text "null".
                when (it.status) {
                    Resource.Status.SUCCESS -> _childCategoriesData.value = Content(it.data?.products)
                    Resource.Status.ERROR -> _childCategoriesData.value = ErrorState(it.message.toString())
                    Resource.Status.LOADING -> {}
                }
            }
        }
    }

    /** Shows [message] in place of the list; an empty one dismisses the error. */
    fun onErrorState(message: String) {
        _childCategoriesData.value = ErrorState(message)
    }
}
