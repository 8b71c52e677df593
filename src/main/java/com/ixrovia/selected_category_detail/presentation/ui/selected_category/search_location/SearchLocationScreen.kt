/*
 * Shows a location picker that turns typed text into Mapbox geocoding suggestions limited to the
 * United Arab Emirates and passes a chosen suggestion to the caller. Each change to the text
 * restarts a LaunchedEffect, which starts a search; the search callback fills a state list that
 * the Column draws as buttons. Tapping a button reports the suggestion, clears the list and
 * empties the field, and the isSearching flag makes the effect run caused by that emptying only
 * tidy up. The caller's amenities appear as a row of chips above the suggestions, and a suggestion
 * whose id matches one of them is ignored.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category.search_location

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.components.RegionItem
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.textFielOuterLine
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.TopBar
import com.mapbox.search.ApiType
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.SearchOptions
import com.mapbox.search.SearchSelectionCallback
import com.mapbox.search.SearchSuggestionsCallback
import com.mapbox.search.common.IsoCountryCode
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * amenitiesList is only read here, for the chips and the id check; changes to it come from the
 * callers' handlers. scope defaults to one tied to this composition and runs the searches.
 */
@Composable
fun SearchLocationScreen(
    amenitiesList: SnapshotStateList<Amenity>,
    onListItemClick: (Amenity) -> Unit,
    onClose: () -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
    onSelectedItem: (SearchSuggestion) -> Unit
) {
    // The engine is built in the composable body, so each composition of this function creates one
    // from the geocoding API type and the access token in the string resources.
    val engine = SearchEngine.createSearchEngine(
        ApiType.GEOCODING,
        SearchEngineSettings(stringResource(R.string.mapbox_access_token))
    )

    // This is a one-shot flag. It is set just before a selection empties the field and is reset by
    // the next effect run. It is saveable, so it survives recreation along with the text.
    var isSearching by rememberSaveable {
        mutableStateOf(false)
    }

    var field by rememberSaveable { mutableStateOf("") }

    // The list is remembered but not saved. After recreation it starts empty while the field keeps
    // its text, and the first effect run searches again when the flag is false.
    val searchSuggestionList = remember { mutableStateListOf<SearchSuggestion>() }

    // One object serves as both suggestion and selection callback. onSuggestions fills the
    // suggestions and onError clears them; onResults just logs.
    val searchCallback = object : SearchSuggestionsCallback, SearchSelectionCallback {
        // Clearing and then adding replaces the whole list, so the buttons show only the latest
        // response's suggestions.
        override fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {
            Log.e("*******","onSuggestions: true")
            searchSuggestionList.clear()
            searchSuggestionList.addAll(suggestions)
        }

        // Only search is called here, never select, so these selection hooks do no more than log.
        override fun onResult(suggestion: SearchSuggestion, result: SearchResult, responseInfo: ResponseInfo) {
            Log.e("*******","onResult: ${suggestion}")

        }

        override fun onResults(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo) {
            Log.e("*******","onResults: ${suggestion}")

        }

        // Clearing on failure keeps an earlier response's suggestions from staying on screen after
        // a failed search.
        override fun onError(e: Exception) {
            e.printStackTrace()
            Log.e("*******","exception: ${Unit}")
            searchSuggestionList.clear()
        }

    }
    // The close icon in the top bar hands dismissal to onClose. The trailing TopBar lambda is left
    // empty.
    Scaffold(
        topBar = {
            TopBar(
                false,
                stringResource(R.string.choose_location),
                onEndComponent = {
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            ) {

            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(lightWhiteSurface)
                .padding(start = 16.dp,
                        top = padding.calculateTopPadding(),
                        end = 16.dp,
                        bottom = padding.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(30.dp))

            OutlinedTextField(
                value = field.toString(),
                onValueChange = { field = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                textStyle = typography.bodySmall,
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = textFielOuterLine,
                    unfocusedBorderColor = textFielOuterLine
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {})
            )

            Spacer(modifier = Modifier.height(10.dp))

            LazyRow {
                // Each chip forwards its tap to onListItemClick with that amenity.
                items(amenitiesList) { item ->
                    RegionItem(item, R.drawable.ic_close_white, { amenity -> onListItemClick(amenity) })
                }
            }
            // Keying on the text cancels and restarts the effect on every edit. Editing the text
            // down to empty starts no search and leaves the previous suggestions in place.
            LaunchedEffect(field.toString()){
                if (isSearching) {
                    isSearching=false
                    searchSuggestionList.clear()
                }else{
                    if(field.toString().isNotEmpty()){
                        // The search runs in the outer scope rather than the effect's own, so a
                        // restart does not cancel a search that has already been launched.
                        scope.launch {
                            engine.search(
                                field.toString(),
                                SearchOptions(countries = listOf(IsoCountryCode.UNITED_ARAB_EMIRATES)),
                                searchCallback
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))

            // Suggestions go straight into the Column without lazy layout, one full-width button
            // each.
            searchSuggestionList.forEach { result ->

                TextButton(
                    onClick = {
                        if(amenitiesList.firstOrNull{ it.id == result.id }==null) {
                            // A suggestion whose id already matches an amenity in the list is
                            // ignored. Otherwise, the suggestions are cleared and clearing the
                            // field restarts the effect, which starts no new search.
                            onSelectedItem(result)
                            // The flag is set only when the field has text. Setting an empty field
                            // to "" would leave the effect key unchanged, so no run would reset
                            // the flag, and the next typed query would be swallowed. For example,
                            // with "Dub" typed, a tap sets the flag, and the field becomes "". The
                            // effect then runs for "", resets the flag and clears the list again,
                            // so typing "D" afterwards searches normally.
                            isSearching = field.isNotEmpty()
                            searchSuggestionList.clear()
                            field = ""
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                ) {
                    // The button shows only the suggestion's name. Its id is what the duplicate
                    // check compares.
                    Text(text = result.name, modifier = Modifier.fillMaxWidth())
                }
            }

            Spacer(modifier = Modifier.height(30.dp))

        }
    }
}
