/*
 * Renders a profile screen that first asks ProfileViewModel whether a user is logged in and then
 * shows either the profile or a short not-logged-in message. The view model's flows drive
 * everything: the login state picks the branch, the user info fills the header, and the
 * delete-user state overlays an error dialog or a progress indicator. ProfileContent lays out the
 * avatar, name and member-since text, then hands logout, delete and edit actions to
 * UserProfileDetails. Deleting ads collects a result flow and bumps a counter that is passed into
 * the paged-ads request.
 */
package com.ixrovia.feature_profile.presentation.ui.profile_details

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ixrovia.common.R
import com.ixrovia.common.components.TabPage
import com.ixrovia.common.models.user_ads.UserAdsData
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.common.type.DeleteItem
import com.ixrovia.core.responses.login.User
import com.ixrovia.feature_profile.ProfileViewModel
import com.ixrovia.feature_profile.entities.DeleteUserEntity
import com.ixrovia.feature_profile.entities.ErrorState
import com.ixrovia.feature_profile.entities.LoadingState
import com.ixrovia.feature_profile.entities.Success
import com.ixrovia.feature_profile.presentation.ui.user_profile.UserProfileDetails

import com.squareup.moshi.Moshi

import kotlinx.coroutines.launch

@Composable
fun ProfileDetailsScreen(
    navHostController: NavHostController,
    paddingValues: PaddingValues,
    user: User? = null,
    model: ProfileViewModel = hiltViewModel()
) {
    // Each state is collected only while the lifecycle is at least started, and reading .value
    // here makes the screen recompose whenever a new value arrives.
    val isUserLoggedIn = model.loginState.collectAsStateWithLifecycle().value
    val userInfoState = model.userInfoState.collectAsStateWithLifecycle().value
    val deleteUserState = model.deleteUserState.collectAsStateWithLifecycle().value
    // Bumped after a successful delete so the paged ads are loaded again
    val reloadAdsState = remember { mutableIntStateOf(0) }
    // The reload counter is passed as an argument, so after a bump this call gets new inputs.
    // Whatever flow it returns is collected into lazy paging items for the content.
    val allAds = model.getMyPagingData(userInfoState.id, reloadAdsState.intValue).collectAsLazyPagingItems()
    // The scope belongs to this composition, so a delete collection launched from it is cancelled
    // when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The login check is started once when the screen enters composition. Its answer arrives
    // through loginState, and until it is exactly true or false neither branch below draws
    // anything.
    LaunchedEffect(Unit) {
        model.isUserLoggedIN()
    }

    if (isUserLoggedIn == true) {
        // This sits in an effect keyed on Unit, so it runs once each time the logged-in branch
        // enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            model.getUserInfo()
        }
        // A user passed in by the caller takes precedence over the fetched one. Both are handed
        // on, so the details section receives the shown profile and the fetched user separately.
        val userProfile = user ?: userInfoState

        ProfileContent(
            userProfile,
            userInfoState,
            deleteUserState,
            model,
            navHostController,
            allAds,
            paddingValues,
            onDeleteAds = { adsIds ->
                coroutineScope.launch {
                    // Every value the delete flow emits is handled here. Each true result raises
                    // the counter, for example from 0 to 1, which changes the paging call's
                    // arguments; a false result leaves the ad list unchanged.
                    model.deleteProperties(adsIds).collect { deleteState ->
                        if (deleteState) {
                            reloadAdsState.intValue += 1
                        }
                    }
                }
            },
            onLogoutClick = { model.logout() },
            onDeleteClick = { model.deleteUser() }
        )
    } else if (isUserLoggedIn == false) {
        // This branch shows a centered title with a grey hint under it and offers no actions.
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.not_logged_in),
                    style = typography.titleLarge,
                )
                Spacer(Modifier.height(5.dp))
                Text(
                    text = stringResource(R.string.login_user),
                    color = greyTextColor,
                    style = typography.bodySmall
                )
            }

        }

    }


}


/**
 * Lays out the profile header, a divider and the details section inside a Scaffold whose back
 * button pops the navigation stack. The user is drawn in the header, while both users and the
 * three callbacks are forwarded to UserProfileDetails. After the column it renders an overlay
 * chosen by deleteUserState.
 */
@Composable
fun ProfileContent(
    user: User,
    myUser: User,
    deleteUserState: DeleteUserEntity,
    profileViewModel: ProfileViewModel,
    navHostController: NavHostController,
    properties: LazyPagingItems<UserAdsData>,
    paddingValues: PaddingValues,
    onDeleteAds: (List<DeleteItem>) -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    val scrollState = rememberLazyListState()
    var selectedPage by rememberSaveable {
        mutableStateOf(TabPage.Home)
    }
    val textColor: Color by animateColorAsState(Color.White, label = "")

    Scaffold(modifier = Modifier.padding(paddingValues), topBar = {
        TopBar(true, stringResource(R.string.profile), onBackClick = {
            navHostController.popBackStack()
        })
    }) {
        // The Scaffold's bottom inner padding is applied as vertical padding, so the same amount
        // is added at both the top and the bottom of the column.
        Column(
            modifier = Modifier.padding(
                horizontal = 16.dp, vertical = it.calculateBottomPadding()
            ), horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val context = LocalContext.current
                // A null image gives the request null data. Because the placeholder drawable is
                // also the error image, a failed load shows the same icon as the loading state.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(user.image?.let { Utils.completeURL(it) })
                        .build(),
                    contentDescription = "category_image",
                    imageLoader = ImageLoader.Builder(context).crossfade(true).build(),
                    modifier = Modifier
                        .width(120.dp)
                        .height(125.dp)
                        .clip(RoundedCornerShape(30.dp)),
                    placeholder = painterResource(R.drawable.ic_kulushae),
                    error = painterResource(R.drawable.ic_kulushae),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(33.dp))
                Column(horizontalAlignment = Alignment.Start) {
                    androidx.compose.material3.Text(
                        text = "${user.firstName} ${user.lastName}",
                        fontSize = 22.sp,
                        lineHeight = 30.sp,
                        style = typography.titleLarge
                    )
                    Spacer(Modifier.height(10.dp))
                    // The creation value is appended exactly as stored in User, after a single
                    // space, with no formatting.
                    androidx.compose.material3.Text(
                        text = stringResource(R.string.member_since) + " ${user.createdAt}",
                        color = greyTextColor,
                        fontSize = 16.sp,
                        style = typography.bodySmall.copy(lineHeight = 20.sp)
                    )
                }

            }
            Spacer(Modifier.height(30.dp))
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = greyTextColor,
                thickness = 0.5.dp
            )
            Spacer(Modifier.height(30.dp))

            // Logout and delete only forward to the callbacks from the screen, so they reach the
            // view model through the lambdas built there.
            UserProfileDetails(
                navHostController = navHostController,
                user = user,
                myUser = myUser,
                onLogoutClick = { onLogoutClick() },
                onDeleteClick = { onDeleteClick() },
                onEditClick = {
                    navHostController.navigate(
                        Destinations.EditProfileScreen.route + "/{user}".replace(
                            oldValue = "{user}",
                            newValue = Utils.encodeURL(Moshi.Builder().build().adapter(User::class.java).toJson(user))
                        )
                    )

                }
            )


        }


        // This sits after the column inside the Scaffold content, so the dialog or progress bar is
        // composed on top of the profile layout. A Success state adds nothing.
        when (deleteUserState) {
            is Success -> {

            }

            is ErrorState -> {
                // Dismissing the dialog passes an empty message to onErrorState on the view model.
                ErrorFancyDialog(
                    message = deleteUserState.message, onDismissDialog = {
                        profileViewModel.onErrorState("")
                    })
            }

            is LoadingState -> {
                // The indicator gets the state's isLoading flag as its isLoading argument.
                ProgressBarLoading(
                    isLoading = deleteUserState.isLoading
                )
            }
        }

    }
}

@Preview(showBackground = true)
@Composable
fun ProfileDetailsScreenPreview() {
    // Only the navigation controller and padding are given, so the user argument is null and the
    // view model comes from the default hiltViewModel() parameter.
    com.ixrovia.feature_profile.presentation.ui.profile_details.ProfileDetailsScreen(
        navHostController = rememberNavController(), paddingValues = PaddingValues(10.dp)
    )
}
