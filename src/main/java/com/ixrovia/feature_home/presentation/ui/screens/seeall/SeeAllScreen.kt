/*
 * Shows a paged list of property and motor ads for the given user ID and type, under a top bar
 * whose back button pops the navigation stack. Paging data from the view model is collected into
 * lazy paging items, and their refresh state decides between a full progress indicator and the
 * list. Each row keeps its own favorite state and flips it at once on tap, then asks the view
 * model to store the change. Tapping a card serializes its id and type to JSON, URL-encodes it and
 * navigates to the category detail route.
 */
package com.ixrovia.feature_home.presentation.ui.screens.seeall

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ixrovia.common.util.items
import com.ixrovia.common.R
import com.ixrovia.common.components.sellall.SeeAllItem
import com.ixrovia.common.models.categories.CategoryTypeModel
import com.ixrovia.common.models.motors.Motors
import com.ixrovia.common.models.properties.Property
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.utils.Destinations
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun SeeAllScreen(navController: NavHostController,
                 paddingValues: PaddingValues,
                 userID: String? = null,
                 type: String? = null,
                 showLoginSheet: () -> Unit,
                 model: SeeAllViewModel = hiltViewModel()){
    // The flow returned for userID and type is turned into LazyPagingItems, whose loadState drives
    // both the refresh branch below and the append footer.
    val properties = model.getMyPagingData(userID,type).collectAsLazyPagingItems()
    // The content lambda's inner padding, passed as it, is applied to the LazyColumn so rows are
    // not drawn under the top bar.
    Scaffold(
        modifier = Modifier.background(lightWhiteSurface),
        topBar = {
            TopBar(
                showBackButton = true, title = stringResource(id = R.string.details),
                modifier = Modifier.padding(top = 16.dp), onBackClick = {
                    navController.popBackStack()
                }
            )
        },
        content = {
            when (properties.loadState.refresh) {
                //Loading
                is LoadState.Loading -> {   //You can add modifier to manage load state when first time response page is loading
                    ProgressBarLoading(isLoading = true)
                }
                //Result
                else -> {  //Everything else is fine, lets display our list
                    // Both NotLoading and Error refresh states reach this branch, so the list is
                    // drawn with whatever items are currently loaded.
                    LazyColumn(modifier = Modifier.padding(it)) {
                        Log.e("********","size : "+properties.itemCount)
                        //Lazy Items starts lists items
                        items(properties) { item ->
                            var favorite = remember { mutableStateOf(if (item is Property) item.favorite else (item as Motors).favorite) }
                            // Null items are not displayed; an unknown favorite state counts as false
                            item?.let { ad ->
                                SeeAllItem(ad, favorite.value ?: false, onFavItemClick = { id, status, type ->
                                        if (item is Property) {
                                            // The item object is changed along with the remembered
                                            // state, because a row recreated after scrolling back
                                            // reads its first favorite value from the item. For
                                            // example, with the heart off, status is false: the
                                            // item and state become true and addFavorite gets
                                            // true. If the request fails, both go back to false.
                                            item.favorite = !status
                                        } else {
                                            (item as Motors).favorite = !status
                                        }
                                        favorite.value = !status
                                        model.addFavorite(!status, id, type, showLoginSheet = showLoginSheet, {

                                        }, onFailed = {
                                            // A failed request turns the heart back.
                                            if (item is Property) item.favorite = status else (item as Motors).favorite = status
                                            favorite.value = status
                                        })
                                    },
                                    onAdsItemClick = { cardItem -> //OnCardItemClick here as category we can plan to check if the item is a property or motor
                                        val type : String
                                        var id = if (cardItem is Property) {
                                            // The if expression yields the card id, and the type
                                            // string set beside it is what the detail screen
                                            // receives in the CategoryTypeModel.
                                            type = "property"
                                            cardItem.id


                                        }else{
                                            // Any card that is not a Property is cast to Motors
                                            // and tagged "motors". The JSON built below is
                                            // URL-encoded so that characters such as quotes,
                                            // braces and colons become percent escapes. This lets
                                            // it replace the propertyID placeholder as a single
                                            // path segment of the detail route.
                                            type = "motors"
                                            (cardItem as Motors).id


                                        }
                                        var categoryType= CategoryTypeModel(id =id, type = type)
                                        val encodedAppJson =  URLEncoder.encode(Moshi.Builder().build().adapter<CategoryTypeModel>(
                                            CategoryTypeModel::class.java).toJson(categoryType), StandardCharsets.UTF_8.toString())
                                            navController.navigate(Destinations.CategoryDetailScreen.route + "/{propertyID}".replace("{propertyID}",encodedAppJson.toString()))

                                    })

                            }
                        }


                        // This item is always emitted after the ad rows and is empty unless an
                        // append load is running, so the spinner can only show at the bottom of
                        // the list.
                        item {
                            // Footer shown at the end of the list while the next page is being appended
                            if (properties.loadState.append is LoadState.Loading) {
                                CircularProgressIndicator() //We shown a CircularProgress as we were loading items
                            }
                        }
                    }
                }
            }
        }
    )
}


@Composable
fun AllScreenList(paddingValues: PaddingValues,
                  categories : List<Property>){
}
