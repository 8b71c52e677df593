/*
 * Shows the signed-in user's favourite properties as a paged list, or a not-logged-in message
 * otherwise. FavouritesScreen reads the login state from FavoritesViewModel, asks the view model
 * to check the login once, and collects paging data keyed by a counter. showContent shows a
 * spinner while the list refreshes, or a LazyColumn of SeeAllItem rows. Unliking a row passes the
 * counter-increment callback to addFavorite. Tapping a row encodes the row's id and type as JSON
 * and navigates to the category detail route.
 */
package com.ixrovia.feature_favourite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ixrovia.common.util.items

import com.ixrovia.common.R
import com.ixrovia.common.components.no_data.NoDataScreen
import com.ixrovia.common.components.sellall.SeeAllItem
import com.ixrovia.common.models.categories.CategoryTypeModel
import com.ixrovia.common.models.properties.Property
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.utils.Destinations

import com.squareup.moshi.Moshi

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * paddingValues comes from the outer layout and pads the whole Scaffold. showLoginSheet is handed
 * through unchanged to the view model's addFavorite.
 */
@Composable
fun FavouritesScreen(
    navController: NavHostController,
    paddingValues: PaddingValues,
    showLoginSheet: () -> Unit,
    model: FavoritesViewModel = hiltViewModel()
) {

    // Changing the counter requests a fresh paging flow
    var counter by remember {
        mutableIntStateOf(0)
    }

    // Only true and false render anything, so any other value, such as null, leaves the content
    // area empty.
    val loginState = model.loginState.collectAsStateWithLifecycle().value

    // Keyed on Unit, so the login check runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        model.isUserLoggedIN()
    }

    val properties = model.getMyPagingData(counter).collectAsLazyPagingItems()
    Scaffold(topBar = {
        TopBar(
            true,
            stringResource(R.string.favorites),
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // The top bar's back action simply pops the navigation back stack.
            navController.popBackStack()
        }
    }, content = {
        if (loginState == true) {
            // An empty snapshot shows NoDataScreen once loading has finished; while the first page
            // loads, the list and its progress bar are reached.
            if (properties.itemSnapshotList.items.isEmpty() &&
                properties.loadState.refresh !is LoadState.Loading
            ) NoDataScreen() else Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // it is the Scaffold's inner padding, applied to the list. The trailing lambda
                // becomes updateCounter, which the view model receives with each unlike.
                showContent(
                    properties,
                    navController,
                    it,
                    model,
                    showLoginSheet
                ) {
                    counter++
                }
            }
        } else if (loginState == false) Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // This branch only shows text; it does not call showLoginSheet.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.not_logged_in),
                    style = typography.titleLarge
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = stringResource(id = R.string.login_user),
                    style = typography.bodySmall, color = greyTextColor
                )
            }
        }
    }, modifier = Modifier
        .background(lightWhiteSurface)
        .padding(paddingValues)
    )
}


/**
 * Combined with the caller's empty check, an empty list that is still on its first load lands here
 * and shows the spinner rather than NoDataScreen.
 */
@Composable
fun showContent(
    properties: LazyPagingItems<Property>,
    navController: NavHostController,
    paddingValues: PaddingValues,
    favoritesViewModel: FavoritesViewModel,
    showLoginSheet: () -> Unit,
    updateCounter: () -> Unit,
) {
    if (properties.loadState.refresh is LoadState.Loading) {
        ProgressBarLoading(isLoading = true)
    } else {
        LazyColumn(
            modifier = Modifier.padding(paddingValues)
        ) {
            // items comes from the common util package and yields nullable entries, which is why
            // property is checked below.
            items(properties) { property ->
                var like by remember { mutableStateOf(property?.favorite) }
                // Null entries, which are slots Paging has not loaded yet, draw nothing.
                if (property != null) {
                    // The first callback ignores its middle argument. It marks the shared Property
                    // object as not favourite in place, before the view model call, so the row
                    // reflects the change at once.
                    SeeAllItem(property, true, { id, _, type ->
                        property.favorite = false
                        like = false
                        favoritesViewModel.addFavorite(
                            false, id, type, showLoginSheet, updateCounter
                        )
                    }, {
                        // A new Moshi instance is built on each tap. The JSON's braces and quotes
                        // are percent-escaped by URLEncoder, so "{" becomes "%7B" and the result
                        // fits in one route segment.
                        val url =
                            Moshi.Builder().build().adapter(CategoryTypeModel::class.java)
                                .toJson(CategoryTypeModel(it.id, it.type))
                        // replace binds to the "/{propertyID}" literal before the + runs, so the
                        // route becomes the base route, a slash, and the encoded JSON.
                        navController.navigate(
                            Destinations.CategoryDetailScreen.route + "/{propertyID}".replace(
                                "{propertyID}",
                                URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
                            )
                        )
                    })
                }
            }
        }
    }
}
