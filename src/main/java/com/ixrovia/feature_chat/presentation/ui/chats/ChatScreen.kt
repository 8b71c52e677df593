/*
 * Renders the chats tab. It reads the chat list state and the login state from ChatsViewModel as
 * lifecycle-aware flows, and on first composition asks the view model to check login and fetch the
 * user ID. While logged in, it shows a top bar and then, depending on the chat state, a list of
 * chat rows, an error dialog or a progress indicator. Once the list is found empty or an error is
 * dismissed, a local flag swaps that area for the no-data view. When logged out it shows a centred
 * login prompt; for any other login value nothing is drawn.
 */
package com.ixrovia.feature_chat.presentation.ui.chats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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

import com.ixrovia.common.R
import com.ixrovia.common.components.no_data.NoDataScreen
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.feature_chat.presentation.ui.chats.uistates.Content
import com.ixrovia.feature_chat.presentation.ui.chats.uistates.ErrorState
import com.ixrovia.feature_chat.presentation.ui.chats.uistates.LoadingState
import com.ixrovia.feature_chat.presentation.ui.components.ItemChatBox

@Composable
fun ChatScreen(
    navHostController: NavHostController,
    paddingValues: PaddingValues,
    chatsViewModel: ChatsViewModel = hiltViewModel()
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen shows the last collected value when it returns.
    val chatsState = chatsViewModel.getChatsData.collectAsStateWithLifecycle().value
    // Only true and false select a branch below; any other value, such as one before the login
    // check finishes, renders nothing.
    val loggedIn = chatsViewModel.loginState.collectAsStateWithLifecycle().value

    // Kept across recompositions; it holds its initial value until getUserID returns, so rows
    // composed before then receive that initial value.
    var userID by remember { mutableStateOf("") }
    // Nothing in this screen sets it back to false, so once raised the no-data view stays for the
    // life of this composition.
    var showNoData by remember { mutableStateOf(false) }

    // Keyed on Unit, so each effect runs once when the screen enters composition, not on
    // recomposition; the two effects run as separate coroutines with no order between them.
    LaunchedEffect(Unit) {
        chatsViewModel.isUserLoggedIN()

    }

    LaunchedEffect(Unit) {
        userID = chatsViewModel.getUserID()
    }

    if (loggedIn == true) {
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            TopBar(false, stringResource(R.string.chat_title), onBackClick = {})
            if (showNoData) {
                NoDataScreen()
            } else {
                Spacer(Modifier.height(30.dp))
                when (chatsState) {

                    is Content -> {
                        val getChats = chatsState.chatsEntity.getChats
                        // Writing state during composition schedules another recomposition in
                        // which the showNoData branch replaces this list; for example, a Content
                        // with getChats null or empty shows NoDataScreen on that next pass.
                        if (getChats.isNullOrEmpty()) {
                            showNoData = true
                        }
                        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            // The null fallback lets this pass compose an empty list before the
                            // flag takes effect.
                            items(chatsState.chatsEntity.getChats ?: emptyList()) { chat ->
                                ItemChatBox(chat, userID) {
                                    // Each row's click hands the chat and the nav controller to
                                    // the view model, which performs the navigation.
                                    chatsViewModel.navigateToMessageScreen(chat, navHostController)
                                }
                            }
                        }
                    }

                    is ErrorState -> {
                        // Closing the error switches to the no-data view, so the screen is not
                        // left blank.
                        ErrorFancyDialog(chatsState.message, {
                            chatsViewModel.onErrorState("")
                            showNoData = true
                        })
                    }

                    is LoadingState -> {
                        // Visibility follows the state's own isLoading flag, not just the presence
                        // of LoadingState.
                        ProgressBarLoading(isLoading = chatsState.isLoading)
                    }
                }
            }
        }
    } else if (loggedIn == false) {
        // Fills the whole screen and centres both texts; unlike the logged-in branch it does not
        // apply paddingValues.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.not_logged_in),
                    style = typography.titleLarge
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
