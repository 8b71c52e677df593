/*
 * Shows the user's ads in a scrolling list under a delete button and lets rows be marked for
 * deletion. Each row keeps its mark in Compose state, which redraws the checkbox, and in the ad's
 * own selected field, which the button reads when it hands the marked ads to onDelete.
 */
package com.ixrovia.feature_profile.presentation.ui.user_profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.apollographql.apollo3.api.Optional
import com.ixrovia.common.R
import com.ixrovia.common.models.user_ads.UserAdsData
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.common.type.DeleteItem

/**
 * The user's own ads, paged. A tap on an ad marks it for deletion or unmarks it; the delete
 * button hands the marked ads to onDelete.
 */
@Composable
fun UserProfileAds(
    listState: LazyListState,
    lazyPagingItems: LazyPagingItems<UserAdsData>,
    onDelete: (List<DeleteItem>) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Only itemSnapshotList, the items loaded so far, is searched, so a click fetches nothing;
        // a null selected counts as unmarked, and with no ad marked onDelete gets an empty list.
        IconButton(
            modifier = Modifier.align(Alignment.End),
            onClick = {
                onDelete(lazyPagingItems.itemSnapshotList.items.filter { it.selected == true }
                    .map { DeleteItem(Optional.present(it.id), Optional.present(it.type)) })
            },
            content = UserProfileAdsComposables.deleteAdsButtonIcon
        )
        LazyColumn(state = listState) {
            // Indexing lazyPagingItems, unlike peeking, tells the pager which item is shown, so
            // scrolling near the end loads the next page; a null item draws nothing.
            items(lazyPagingItems.itemCount) { index ->
                lazyPagingItems[index]?.let { UserProfileAdsComposables.userAdListItem(this, it) }
            }
        }
    }
}

/**
 * One ad: photo, title and the mark for deletion (kept in data.selected).
 */
@Composable
fun ItemUserCreatedAds(data: UserAdsData) {
    // Keyed on data: a new ad object, as after a reload, starts from its own selected field, while
    // the same object keeps its mark when its row scrolls out and back in.
    var selected by remember(data) { mutableStateOf(data.selected == true) }
    // Writing data.selected alone would not redraw the checkbox, so the Compose state flips as
    // well; the row click and the checkbox both call this.
    val toggle = {
        selected = !selected
        data.selected = selected
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { toggle() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(Utils.completeURL(data.image)).build(),
            contentDescription = "ad_image",
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(10.dp)),
            placeholder = painterResource(R.drawable.ic_kulushae),
            error = painterResource(R.drawable.ic_kulushae),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the title the width left after the photo and spacer, so the checkbox
        // stays at the row's end.
        Text(text = data.title, style = typography.bodyMedium, modifier = Modifier.weight(1f))
        Checkbox(checked = selected, onCheckedChange = { toggle() })
    }
}
