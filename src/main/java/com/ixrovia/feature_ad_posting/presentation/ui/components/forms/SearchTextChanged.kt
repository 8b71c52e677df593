/*
 * Text-change handler for an address field that runs place search as the user types. Each edit
 * clears any value already stored in the form and saves the new text to the field state. Unless
 * the searching flag is set, it then starts a search limited to the United Arab Emirates in the
 * given coroutine scope. Replies come back through a callback that replaces the contents of the
 * shared suggestion list, and an error empties that list. The scope and the list are read through
 * Ref wrappers, so each call uses whatever objects they hold at that moment.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.fetch_forms.FetchForm
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchOptions
import com.mapbox.search.SearchSelectionCallback
import com.mapbox.search.SearchSuggestionsCallback
import com.mapbox.search.autofill.AddressAutofillOptions
import com.mapbox.search.common.IsoCountryCode
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SearchTextChanged(
    private val formData: FetchForm,
    private val scope: Ref.ObjectRef<CoroutineScope>,
    private val fieldDelegate: MutableState<String>,
    private val isSearchingDelegate: MutableState<Boolean>,
    private val searchSuggestionList: Ref.ObjectRef<SnapshotStateList<SearchSuggestion>>,
    private val searchEngine: SearchEngine,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // Every edit clears a previously stored form value, even when the new text matches the old
        // one.
        if (formData.fieldValue != null) formData.fieldValue = null
        fieldDelegate.value = it
        // When the flag is set, this edit only resets it and no search runs. For example, with the
        // flag true and text "Dubai", the text is stored, the flag becomes false and the
        // suggestions stay as they were. Empty text also skips the search and leaves the list
        // unchanged.
        if (isSearchingDelegate.value)
            isSearchingDelegate.value = false
        else if (fieldDelegate.value.toString().isNotEmpty()) {
            val addressAutofillOpt = AddressAutofillOptions()

            // One object serves as both the suggestion and the selection callback. Only
            // onSuggestions and onError change state, while the result methods only log.
            val searchSuggestionsCallback = object : SearchSuggestionsCallback,
                SearchSelectionCallback {
                override fun onSuggestions(
                    suggestions: List<SearchSuggestion>,
                    responseInfo: ResponseInfo,
                ) {
                    // Clearing and then adding replaces the whole list, so it holds only the
                    // suggestions from the reply that arrived most recently.
                    searchSuggestionList.element.clear()
                    searchSuggestionList.element.addAll(suggestions)
                }

                override fun onResult(
                    suggestion: SearchSuggestion,
                    result: SearchResult,
                    responseInfo: ResponseInfo,
                ) {
                    Log.e("*******", "onResult: $suggestion")
                }

                override fun onResults(
                    suggestion: SearchSuggestion,
                    results: List<SearchResult>,
                    responseInfo: ResponseInfo,
                ) {
                    Log.e("*******", "onResults: $suggestion")
                }

                // On failure the list is emptied, so no suggestions from an earlier query stay on
                // screen.
                override fun onError(e: Exception) {
                    Log.e("*******", "exception: $e", e)
                    searchSuggestionList.element.clear()
                }
            }
            // The query reads fieldDelegate when the coroutine runs, not when this edit arrived,
            // so it searches whatever text the field holds at that point.
            scope.element.launch {
                searchEngine.search(
                    fieldDelegate.value.toString(),
                    SearchOptions(
                        countries = listOf(IsoCountryCode.UNITED_ARAB_EMIRATES),
                    ),
                    searchSuggestionsCallback,
                )
            }
        }
    }
}
