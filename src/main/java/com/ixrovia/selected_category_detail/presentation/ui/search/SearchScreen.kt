/*
 * Shows a search screen whose top-bar text field holds a query that survives configuration
 * changes. Each change to a non-empty query calls model.searchData, and the list renders whatever
 * state the view model's searchData flow emits. Tapping a result builds a FiltersData from the
 * result's category and type plus the typed query. That FiltersData is serialized with Moshi,
 * URL-encoded and appended as one path segment to the SelectedCategoryScreen route. On entering
 * composition, a one-shot pre-draw listener asks for the soft keyboard, so the field is ready to
 * type into.
 */
package com.ixrovia.selected_category_detail.presentation.ui.search

import android.content.Context
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.R
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.common.theme.veryLightGreyTextColor
import com.ixrovia.core.responses.search.Search
import com.ixrovia.selected_category_detail.presentation.ui.search.uistates.Content
import com.ixrovia.selected_category_detail.presentation.ui.search.uistates.ErrorState
import com.ixrovia.selected_category_detail.presentation.ui.search.uistates.LoadingState
import com.squareup.moshi.Moshi

@Composable
fun SearchScreen(
    navController: NavHostController,
    model: SearchViewModel = hiltViewModel()
) {

    // The flow is collected only while the lifecycle is at least STARTED; reading .value here
    // makes the screen recompose on every new emission.
    val searchList = model.searchData.collectAsStateWithLifecycle().value
    val controller = LocalSoftwareKeyboardController.current

    // Starts empty, so no search request is made until the user types; rememberSaveable keeps the
    // text across rotation.
    var query by rememberSaveable { mutableStateOf("") }
    val view = LocalView.current

    val context = LocalContext.current

    // The keyword is the typed query, not the item title. The JSON is URL-encoded so its quotes,
    // braces and slashes stay inside one route path segment.
    val onSearchItemClick: (Search) -> Unit = {
        controller?.hide()
        val filtersData = FiltersData(
            categoryID = it.category_id,
            keyword = query,
            type = it.type,
        )

        // Convert filtersData to JSON string using Moshi
        val filtersDataJson = Moshi.Builder().build().adapter(FiltersData::class.java).toJson(filtersData)

        // URL encode the JSON string to include it in the URL
        val encodedFiltersDataJson = Utils.encodeURL(filtersDataJson)

        // Navigate to the destination with the encoded JSON string as an argument
        navController.navigate(Destinations.SelectedCategoryScreen.route + "/"+"{filtersData}".replace(oldValue = "{filtersData}", newValue = encodedFiltersDataJson))
    }

    // Declared inside the composable so it captures this composition's view, context and keyboard
    // controller. It unregisters itself on the first pre-draw, so the keyboard request is made
    // once per registration. The request is posted to the view's queue so it runs after the
    // current pass, and returning true lets the pending frame draw rather than cancelling it.
    class MyPreDrawListener(val viewTreeObserver: ViewTreeObserver) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Remove the listener before proceeding
            viewTreeObserver.removeOnPreDrawListener(this)
            // The view is drawn now, so the keyboard can be shown
            view.post {
                // The keyboard is requested through both the platform InputMethodManager and
                // Compose's controller; when the controller is null only the platform request is
                // made.
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                controller?.show()
            }

            // Continue the drawing process
            return true
        }
    }

    Scaffold(
        topBar = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(lightWhiteSurface)
            )
            {
                // Weight 1f gives the field all row width left over. Each edit writes query, which
                // restarts the LaunchedEffect keyed on it below.
                TextField(
                    value = query, onValueChange = {
                        query = it
                    },
                    modifier = Modifier
                        .weight(1f)
                        .background(blackColor),
                    label = {
                    },
                    leadingIcon = {
                        IconButton(onClick = {
                            navController.popBackStack()

                        }) {
                        }
                    },
                    trailingIcon = {
                        if (query.isNotEmpty()) {
                            // The clear button only exists while there is text. Emptying the query
                            // restarts the effect but skips the search, so the last results stay
                            // on screen until a new query is typed.
                            IconButton(onClick = { query = "" })
                            {
                            }
                        }

                    },


                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            controller?.hide()
                        }
                    ),
                    singleLine = true,
                    maxLines = 1,
                    )
            }

        }

    ) { paddingValues ->

        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
                start = 16.dp,
                end = 16.dp
            ),
            contentPadding = PaddingValues(vertical = 20.dp),
            content = {

                when (searchList) {


                    is Content -> {
                        // A null list and an empty list are treated the same and render a single
                        // empty item.
                        val getSearchVal = (searchList as Content).searchEntity.search
                        if (getSearchVal.isNullOrEmpty()) {
                            item {

                            }
                        } else {

                            // When property_title is null the typed query is shown instead; for
                            // example, a query of "bike" with a null title shows "bike" as the
                            // heading.
                            items(getSearchVal) { searchItem ->
                                ItemSearch(
                                    search = searchItem,
                                    title = searchItem.property_title ?: query,
                                    onSearchItemClick
                                )


                            }
                        }

                    }

                    is ErrorState -> {
                    }


                    is LoadingState -> {

                    }
                }

            })

        // Keyed on query, so every keystroke cancels the previous effect and starts a new one.
        // Typing "car" calls searchData with "c", then "ca", then "car". The empty check keeps a
        // cleared field from sending a request.
        LaunchedEffect(query) {
            if (query.isNotEmpty()) {
                model.searchData(query)
            }
        }

    }

    // Runs once when the screen enters composition. onDispose removes nothing and relies on
    // onPreDraw removing the listener itself.
    DisposableEffect(Unit) {
        val viewTreeObserver = view.viewTreeObserver
        // Add the listener to the ViewTreeObserver
        viewTreeObserver.addOnPreDrawListener(MyPreDrawListener(viewTreeObserver))

        // Return an onDispose to remove the observer
        onDispose {
            // No need to remove the listener here as it is removed inside onPreDraw
        }
    }
}

/**
 * Renders one result row with the heading and category text on the left and an ad-count badge
 * pushed to the right. A tap anywhere on the row passes the Search back to the caller, which
 * performs the navigation.
 */
@Composable
fun ItemSearch(search: Search, title: String, onSearchItemClick: (Search) -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .clickable { onSearchItemClick(search) },
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Column(
        ) {

            //Heading
            Text(
                text = title,
                color = blackColor,
                fontSize = 14.sp,
                style = typography.bodySmall,
                fontWeight = FontWeight(500)
            )

            //Sub Text
            Text(
                text = "${search.category}",
                modifier = Modifier.padding(vertical = 8.dp),
                color = greyTextColor,
                style = typography.bodySmall,
            )
        }
        // Takes up all leftover width so the badge sits against the row's end regardless of text
        // length.
        Spacer(Modifier.weight(1f))
        Box(
            modifier = Modifier
                .alpha(0.5f)
                .width(64.dp)
                .height(42.dp)
                .background(veryLightGreyTextColor, shape = RoundedCornerShape(7.dp)),
            contentAlignment = Alignment.Center
        ) {
            // String templates print a null ads value as the text "null". A count of 12 shows as
            // 12, a space, then the ads string resource.
            Text(
                text = "${search.ads}" + " " + stringResource(R.string.ads),
                color = blackColor,
                style = typography.bodySmall,
                fontWeight = FontWeight(600),
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun SearchScreenPreview() {
    // Only a fresh NavHostController is supplied; the view model comes from the default
    // hiltViewModel() parameter.
    SearchScreen(navController = rememberNavController())
}
