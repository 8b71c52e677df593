/*
 * Hosts the app's main scaffold: a bottom bar, a live chat button, the navigation graph and two
 * modal sheets, one for sign-in and one for completing a profile. On first composition it fetches
 * the FCM token and saves it through the view model. It also reads notification extras from the
 * launching intent to open a chat. Bottom bar taps and the add button check login state on a
 * coroutine and raise the sign-in sheet for guests. The sign-in sheet can open the profile sheet,
 * whose completion turns the user into JSON and navigates to profile editing.
 */
package com.ixrovia.kulushae.ui.main

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.theme.primaryNewColor
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.feature_auth.AuthenticationScreen
import com.ixrovia.feature_auth.presentation.ui.complete_profile.CompleteProfileScreen
import com.ixrovia.feature_auth.presentation.ui.login.googleauth.GoogleAuthUIClient
import com.ixrovia.kulushae.R
import com.ixrovia.kulushae.ui.main.navigation.HomeSections
import com.ixrovia.kulushae.ui.main.navigation.MainGraph
import com.ixrovia.kulushae.ui.main.navigation.bottomBarAnimatedScroll
import com.ixrovia.kulushae.ui.main.navigation.bottomBarVisibility
import com.ixrovia.kulushae.ui.main.navigation.components.BottomBar
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(intent: Intent, controller: NavHostController = rememberNavController(),
               model: MainViewModel = hiltViewModel()) {

    val bottomBarHeight = 62.dp
    // Pixel offset of the bottom bar, passed with the bar height to bottomBarAnimatedScroll on the
    // scaffold; it starts at 0f.
    val bottomBarOffsetHeightPx = remember { mutableFloatStateOf(0f) }
    val context = LocalContext.current

    // Update FCM Token
    LaunchedEffect(key1 = Unit) {
        // CancellationException is rethrown so that leaving composition cancels the effect instead
        // of being logged as a failed fetch; any other exception is logged and turns into null, so
        // no token is saved.
        val result = try {
            // await suspends until the Firebase Task completes and returns its token string.
            Firebase.messaging.token.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("FCM token:", "token fetch failed", e)
            null
        }
        if (result != null) {
            model.saveFCMToken(result)
            Log.d("FCM token:", "token received")
            Log.d("device ID:", "id = ${Utils.deviceID(context)}")
        }
    }

    // Handle Notification Routing
    LaunchedEffect(key1 = Unit) {

        // Check Intent if available
        if (!intent.hasExtra("notification_type")) return@LaunchedEffect

        // Only the "chat" type leads anywhere; any other value matches no branch and nothing is
        // opened. Because the effect is keyed on Unit, the intent is read once when this screen
        // enters composition.
        when (intent.getStringExtra("notification_type")) {
            // User sent Message
            "chat" -> {

                // Get User id
                val currentUserId = model.getUserID()

                // Resolve opposite user
                val recieverId = intent.getStringExtra("receiver_id");
                val senderId = intent.getStringExtra("sender_id");
                var oppositeUser: String? = null;

                // The other party is whichever ID is not the current user: with current "7",
                // receiver "7" and sender "3", the result is "3"; with receiver "5" instead, it is
                // "5". A missing extra becomes the text "null" through toString().
                if (currentUserId == recieverId) {
                    // print writes to standard output, not to Logcat.
                    print("user $currentUserId == reciever $recieverId")
                    oppositeUser = senderId.toString()
                } else {
                    print("user $currentUserId != reciever $recieverId")
                    oppositeUser = recieverId.toString()
                }

                print("final user = $oppositeUser")

                // Prepare objects
                val categoryId = intent.getStringExtra("category_id");
                val itemId = intent.getStringExtra("item_id");
                val chatId = intent.getStringExtra("chat_id");
                val itemType = intent.getStringExtra("item_type");
                val message = Message(
                    receiver_id = oppositeUser,
                    item_id = itemId,
                    category_id = categoryId,
                    chat_id = chatId,
                    item_type = itemType
                )

                // Prepare json representation
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(Message::class.java)
                var json = adapter.toJson(message)
                // URL-encoding keeps the JSON's braces, quotes and slashes from being read as
                // route separators; URLEncoder also turns spaces into '+'. The route is then the
                // MessagesScreen route, a slash, and this encoded JSON, since the placeholder in
                // the literal is simply replaced.
                json = URLEncoder.encode(json, StandardCharsets.UTF_8.toString())

                // Navigate
                controller.navigate(Destinations.MessagesScreen.route + "/{messsageData}".replace(
                    oldValue = "{messsageData}", newValue = json))

            }
        }
    }

    // skipPartiallyExpanded makes both sheets open fully or hide, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val completeProfileSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val coroutineScope = rememberCoroutineScope()

    var showCompleteProfileSheet by remember { mutableStateOf(false) }
    var showBottomSheet by remember { mutableStateOf(false) }

    // Hides the sign-in sheet with its animation, then clears the flag only if the sheet is really
    // hidden. invokeOnCompletion also runs if the launch is cancelled, in which case the sheet may
    // still be visible and stays composed. Clearing the flag first would remove the sheet before
    // the hide animation ran.
    val hideModalBottomSheet: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                showBottomSheet = false
            }
        }
    }

    // Same hide-then-clear order as above, for the complete-profile sheet and its own state.
    val hideCompleteProfileModalBottomSheet: () -> Unit = {
        coroutineScope.launch {
            completeProfileSheetState.hide()
        }.invokeOnCompletion {
            if (!completeProfileSheetState.isVisible) {
                showCompleteProfileSheet = false
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .bottomBarAnimatedScroll(bottomBarHeight, bottomBarOffsetHeightPx)
            .fillMaxSize(),
        bottomBar = {
            val bottomBarVisible = bottomBarVisibility(navController = controller)
            BottomBar(
                navController = controller,
                state = bottomBarVisible,
                modifier = Modifier
                    .height(bottomBarHeight)
                    .clip(RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp)),
                onBottomItemClick = {
                    controller.navigate(it) {
                        // Popping to the graph's start destination with saveState, together with
                        // launchSingleTop and restoreState, keeps a single copy of each tab and
                        // brings back a tab's saved back stack when it is selected again.
                        popUpTo(controller.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                    coroutineScope.launch {
                        // Navigation has already happened by this point, so a guest still reaches
                        // the chosen tab and then sees the sign-in sheet; only the home route
                        // skips the login check.
                        if (it == HomeSections.HOME.route) return@launch
                        val isLoggedIn = model.isUserLoggedIn()
                        if (!isLoggedIn) {
                            showBottomSheet = true
                        }
                    }

                },
                onPlaceAddClick = {
                    coroutineScope.launch {
                        // Unlike tab taps, the add action navigates only for a logged-in user;
                        // guests get the sign-in sheet and stay where they are.
                        val isLoggedIn = model.isUserLoggedIn()
                        if (isLoggedIn){
                            controller.navigate(Destinations.SelectCategoryScreen.route)
                        }else{
                            showBottomSheet = true
                        }
                    }

                })
        },
        floatingActionButton = {
            if (bottomBarVisibility(navController = controller).value) {
                // The live chat button is shown only while bottomBarVisibility reports the bar as
                // visible, so it is hidden along with the bar.
                Button(onClick = {
                    model.showLiveChatScreen()
                }) {
                    Icon(
                        painter = painterResource(id = R.drawable.live_chat),
                        contentDescription = "live chat", modifier = Modifier.size(16.dp),
                        tint = primaryNewColor,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = "LIVE CHAT")
                }
            }
        },
        content = { paddingValues ->

            val googleAuthUiClient by lazy {
                // Declared inside the content lambda, so each time the content recomposes it gets
                // a new lazy holder; the client is built only when the sign-in sheet first reads
                // it.
                GoogleAuthUIClient(
                    context = context,
                    oneTapClient = Identity.getSignInClient(context)
                )
            }

            MainGraph(navController = controller, paddingValues = paddingValues, intent = intent,
                showLoginSheet = {
                    showBottomSheet = true
                })

            if (showBottomSheet) {

                // A swipe or tap outside the sheet clears the flag directly, without the
                // hide-then-clear path.
                ModalBottomSheet(onDismissRequest = { showBottomSheet = false },
                    sheetState = sheetState, content = {
                        AuthenticationScreen(
                            googleAuthUiClient = googleAuthUiClient,
                            hideModalBottomSheet = hideModalBottomSheet,
                            showProfileModalBottomSheet = {
                                showCompleteProfileSheet = true
                            },
                            navController = controller
                        )
                    })
            }

            if (showCompleteProfileSheet) {
                // On completion the profile sheet's hide is launched but not awaited, so
                // navigation proceeds at once. The user is written to JSON with Moshi, encoded by
                // Utils.encodeURL and placed in the EditProfileScreen route in place of the {user}
                // placeholder.
                ModalBottomSheet(onDismissRequest = { showCompleteProfileSheet = false },
                    sheetState = completeProfileSheetState, content = {
                        CompleteProfileScreen(
                            hideModalBottomSheet = hideCompleteProfileModalBottomSheet,
                            completeProfileClick = {
                                hideCompleteProfileModalBottomSheet()

                                //Pass User details
                                val moshi = Moshi.Builder().build()
                                val adapter = moshi.adapter(User::class.java)
                                var json = adapter.toJson(it)
                                json = Utils.encodeURL(json)
                                controller.navigate(
                                    Destinations.EditProfileScreen.route + "/{user}".replace(
                                        oldValue = "{user}", newValue = json
                                    )
                                )
                            },
                            navController = controller
                        )
                    })
            }
        })

}
