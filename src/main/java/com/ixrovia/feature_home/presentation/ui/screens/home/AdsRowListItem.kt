package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController

import com.ixrovia.common.models.categories.CategoryTypeModel
import com.ixrovia.common.models.motors.Motors
import com.ixrovia.common.models.properties.Property
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.feature_home.presentation.ui.components.HomeListItem
import com.squareup.moshi.Moshi

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

// Item content of the ads LazyRow: keeps the favorite flag and opens the ad details on click.
private class AdsRowListItemContent(
    private val items: List<Any>,
    private val homeViewModel: HomeViewModel,
    private val showLoginSheet: () -> Unit,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        // The flag is remembered per item, so later in-place changes to the model's favorite
        // are not picked up here. The cast fails with ClassCastException for anything that is
        // neither Property nor Motors.
        var flag by remember(item) {
            mutableStateOf(if (item is Property) item.favorite else (item as Motors).favorite)
        }
        // A null favorite is shown as not favorited.
        HomeListItem(item, flag ?: false, { i, valueBefore ->
            if (item is Property) {
                item.favorite = !valueBefore
            } else {
                (item as Motors).favorite = !valueBefore
            }
            // Both the model and the local flag are flipped before addFavorite is called, so the
            // icon changes without waiting for the view model.
            flag = !valueBefore
            val boolValue = !valueBefore
            val strType =
                if (item is Property) item.type ?: "" else (item as Motors).type ?: ""
            homeViewModel.addFavorite(boolValue, i, strType, onFailed = {
                // A failed request turns the heart back.
                if (item is Property) item.favorite = valueBefore else (item as Motors).favorite = valueBefore
                flag = valueBefore
            }, showLoginSheet = showLoginSheet)
        }, { clickedAd ->
            val type = if (clickedAd is Property) "property" else "motors"
            val categoryId = if (clickedAd is Property) clickedAd.id else (clickedAd as Motors).id
            val typeModel = CategoryTypeModel(categoryId, type)
            val json = Moshi.Builder().build().adapter(
                CategoryTypeModel::class.java
            ).toJson(typeModel)
            // The JSON is URL-encoded so it fits in a single route segment, which replaces the
            // placeholder.
            navController.navigate(
                Destinations.CategoryDetailScreen.route + "/{propertyID}".replace(
                    "{propertyID}", URLEncoder.encode(json, StandardCharsets.UTF_8.toString())
                )
            )
        })
    }
}

/**
 * One horizontal row of ads (Property or Motors items): a tap opens the ad, the heart toggles the
 * favourite through the view model (guests get the login sheet).
 */
@Composable
fun AdsRowList(
    categoriesAds: List<Any>,
    navController: NavHostController,
    viewModel: HomeViewModel,
    showLoginSheet: () -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(
            count = categoriesAds.size,
            key = null,
            contentType = AdsRowListContentType(AdsRowListNoKey, categoriesAds)
        ) { index ->
            AdsRowListItemContent(categoriesAds, viewModel, showLoginSheet, navController).invoke(this, index)
        }
    }
}
