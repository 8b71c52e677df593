/*
 * Shows the current user's ads as a paged list with per-item delete, or an empty-state screen when
 * the list has no items. User info is requested once on entry. The user id and a delete counter
 * are both passed to the view model's paging query. A successful delete bumps the counter, so the
 * next recomposition queries again with the new value.
 */
package com.ixrovia.feature_profile.presentation.ui.user_profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import com.ixrovia.common.R
import com.ixrovia.common.components.no_data.NoDataScreen
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.feature_profile.ProfileViewModel
import kotlinx.coroutines.launch

@Composable
fun MyAdsScreen(
    navHostController: NavHostController,
    model: ProfileViewModel = hiltViewModel()
) {
    val listState = rememberLazyListState()
    val userInfo = model.userInfoState.collectAsStateWithLifecycle().value
    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.getUserInfo()
    }
    // Bumped after each successful delete so the paging data is requested again
    val deleteHit = remember { mutableIntStateOf(0) }
    // This runs on every recomposition with the current id and counter, so a new id from
    // getUserInfo or a bumped counter changes the arguments.
    val myLazyPagingItems =
        model.getMyPagingData(userInfo.id, deleteHit.intValue).collectAsLazyPagingItems()
    val coroutineScope = rememberCoroutineScope()
    Scaffold(topBar = {
        TopBar(showBackButton = true, title = stringResource(R.string.my_ads)) {
            navHostController.popBackStack()
        }
    }) {
        // Before the first page arrives the snapshot is also empty, so NoDataScreen shows while
        // loading too.
        if (myLazyPagingItems.itemSnapshotList.items.isEmpty()) {
            NoDataScreen()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                println("not empty")
                UserProfileAds(listState, myLazyPagingItems) { item ->
                    coroutineScope.launch {
                        model.deleteProperties(item).collect { isDeleted ->
                            if (isDeleted) {
                                deleteHit.intValue = deleteHit.intValue + 1
                            }
                        }
                    }
                }
            }
        }
    }

}
