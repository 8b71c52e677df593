/*
 * Shows the profile tab. Login, user info and delete-account state are read from ProfileViewModel
 * as lifecycle-aware values, and the model is asked once to check whether the user is logged in.
 * When logged in, ProfileContent draws the avatar, name, join date, menu rows and an ads count
 * taken from the paged ads list, with a dialog or spinner on top driven by deleteUserState.
 * Otherwise a centred not-logged-in message is shown. Menu rows move through navHostController
 * routes, and support goes through AppObservers.
 */
package com.ixrovia.feature_profile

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import com.ixrovia.common.observers.AppObservers
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.common.type.DeleteItem
import com.ixrovia.core.responses.login.User
import com.ixrovia.feature_profile.entities.DeleteUserEntity
import com.ixrovia.feature_profile.entities.ErrorState
import com.ixrovia.feature_profile.entities.LoadingState
import com.ixrovia.feature_profile.entities.Success
import com.ixrovia.feature_profile.presentation.ui.user_profile.ProfileListItem
import kotlinx.coroutines.launch

@Composable
fun ProfileScreen(
    navHostController: NavHostController,
    paddingValues: PaddingValues,
    model: ProfileViewModel = hiltViewModel(),
) {
    val isUserLoggedIn = model.loginState.collectAsStateWithLifecycle().value
    val initialValue = model.userInfoState.collectAsStateWithLifecycle().value
    val deleteUserState = model.deleteUserState.collectAsStateWithLifecycle().value
    // Local key for the ads list. It is passed into getMyPagingData and only changes after a
    // successful ad deletion, so bumping it changes the call's arguments and forces the list to be
    // recomposed.
    var myAdsPageCounter by remember {
        mutableIntStateOf(0)
    }
    // Called on every recomposition with the current user id and counter, then collected as lazy
    // paging items. Those items feed the ads count row in ProfileContent.
    val properties = model.getMyPagingData(initialValue.id, myAdsPageCounter).collectAsLazyPagingItems()
    val scope = rememberCoroutineScope()
    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        model.isUserLoggedIN()
    }

    // Only exact true or false picks a branch. Any other value from loginState, such as before the
    // login check has reported, draws nothing.
    if (isUserLoggedIn == true) {
        // Called directly in the composition body, so it runs on each recomposition of this
        // branch. The result comes back through userInfoState as initialValue.
        model.getUserInfo()
        ProfileContent(
            user = initialValue,
            deleteUserState = deleteUserState,
            navHostController = navHostController,
            properties = properties,
            paddingValues = paddingValues,
            profileViewModel = model,
            onDeleteAds = { ids ->
                scope.launch {
                    // deleteProperties is collected as a flow of Booleans, and each true emission
                    // bumps the counter. For example, the counter goes from 0 to 1 after one
                    // successful delete, which changes the getMyPagingData arguments. A false
                    // emission leaves the list as it is.
                    model.deleteProperties(ids).collect {
                        if (it) {
                            myAdsPageCounter += 1 // refresh ads list
                        }
                    }
                }
            },
            onLogoutClick = {
                model.logout()
            },
            onDeleteClick = {
                model.deleteUser()
            }
        )
    } else if (isUserLoggedIn == false) {
        // Not-logged-in view: a title over a grey hint, centred on the whole screen.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.not_logged_in),
                    style = typography.titleLarge
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    stringResource(R.string.login_user),
                    color = greyTextColor,
                    style = typography.bodySmall
                )
            }
        }
    }
}

@Composable
fun ProfileContent(
    user: User,
    deleteUserState: DeleteUserEntity,
    profileViewModel: ProfileViewModel,
    navHostController: NavHostController,
    properties: LazyPagingItems<UserAdsData>,
    paddingValues: PaddingValues,
    onDeleteAds: (deleteItems: List<DeleteItem>) -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // Saved across configuration changes and starts on TabPage.Home.
    var tabPage by rememberSaveable {
        mutableStateOf(TabPage.Home)
    }
    val background by animateColorAsState(if (TabPage.Home == tabPage) Color.White else Color.White, label = "")

    // The caller's padding is applied outside the Scaffold. Inside, the Scaffold's bottom inset is
    // used as vertical padding, so it is added at both the top and the bottom of the column.
    Scaffold(modifier = Modifier.padding(paddingValues)) { paddings ->
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = paddings.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // A null user image gives the request null data. A non-null image path is first
                // passed through Utils.completeURL before loading.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(user.image?.let { Utils.completeURL(it) })
                    .build()
                val boxModifier = Modifier
                    .width(120.dp)
                    .height(125.dp)
                    .clip(RoundedCornerShape(30.dp))
                // Placeholder and error use the same drawable, so loading, missing and failed
                // avatars all look the same.
                AsyncImage(
                    model = request,
                    contentDescription = "category_image",
                    modifier = boxModifier,
                    contentScale = ContentScale.Crop,
                    placeholder = painterResource(R.drawable.ic_kulushae),
                    error = painterResource(R.drawable.ic_kulushae),
                    imageLoader = ImageLoader.Builder(LocalContext.current).crossfade(true).build()
                )
                Spacer(modifier = Modifier.width(33.dp))
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    androidx.compose.material3.Text(
                        "${user.firstName} ${user.lastName}",
                        fontSize = 22.sp,
                        lineHeight = 30.sp,
                        style = typography.titleLarge
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The member-since label is joined to createdAt exactly as the User holds it,
                    // with one space between them and no date formatting here.
                    androidx.compose.material3.Text(
                        text = stringResource(R.string.member_since) + " ${user.createdAt}",
                        color = greyTextColor,
                        fontSize = 16.sp,
                        style = typography.bodySmall.copy(lineHeight = 20.sp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(30.dp))
            // The 30dp spacer plus the divider's 20dp top padding leave about 50dp of space above
            // the line.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = greyTextColor,
                thickness = 0.5.dp
            )
            Spacer(modifier = Modifier.height(30.dp))
            ProfileListItem(
                drawable = R.drawable.ic_profile_box,
                text = R.string.my_profile
            ) { navHostController.navigate(Destinations.ProfileDetailsScreen.route) }
            Spacer(modifier = Modifier.height(8.dp))
            ProfileListItem(
                drawable = R.drawable.ic_volume,
                text = R.string.my_ads,
                showTotalItem = true,
                totalAdsItem = if (properties.itemSnapshotList.isEmpty()) 0 else properties.itemSnapshotList.items[0].total
            ) { navHostController.navigate(Destinations.UserAdsScreen.route) }
            Spacer(modifier = Modifier.height(8.dp))
            ProfileListItem(
                drawable = R.drawable.ic_rule,
                text = R.string.terms_and_conditions
            ) { navHostController.navigate(Destinations.WebViewScreen.route) }
            Spacer(modifier = Modifier.height(8.dp))
            ProfileListItem(
                drawable = R.drawable.ic_support,
                text = R.string.support
            ) {
                // Launched in the scope remembered inside the Scaffold content, so the call is
                // cancelled if this content leaves composition.
                scope.launch {
                    AppObservers.showSupportScreen()
                }
            }
            Spacer(modifier = Modifier.height(30.dp))
            ProfileListItem(
                drawable = R.drawable.ic_logout,
                text = R.string.log_out
            ) {
                // Calls the model directly, not through the onLogoutClick parameter.
                profileViewModel.logout()
            }
            Spacer(modifier = Modifier.height(30.dp))
            ProfileListItem(
                drawable = R.drawable.ic_delete,
                text = R.string.delete_account
            ) {
                // Calls the model directly. Progress and errors come back through deleteUserState
                // and are handled by the when block below.
                profileViewModel.deleteUser()
            }
        }

        // Overlay chosen by delete-account state. Error shows a dialog, loading shows a spinner
        // controlled by isLoading, and success adds nothing here.
        when (deleteUserState) {
            is ErrorState -> {
                ErrorFancyDialog(message = deleteUserState.message) {
                    // Dismissing the dialog reports back to the model through onErrorState.
                    profileViewModel.onErrorState("")
                }
            }

            is LoadingState -> {
                ProgressBarLoading(isLoading = deleteUserState.isLoading)
            }

            is Success -> {

            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun ProfileScreenPreview() {
    // The preview passes a fresh nav controller and 10dp padding. The model comes from the default
    // hiltViewModel argument.
    ProfileScreen(
        rememberNavController(),
        PaddingValues(10.dp)
    )
}
