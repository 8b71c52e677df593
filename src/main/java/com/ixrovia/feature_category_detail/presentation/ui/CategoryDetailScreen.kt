/*
 * Renders the detail screen for one listing from a view model that exposes separate property and
 * motor detail states, the signed-in user id and a login flag, all collected here. The top bar
 * offers sharing and back navigation. The bottom bar, chat button and body each check both states
 * on their own, so each state that holds content draws its part, and the code never checks the
 * type argument to pick one. Chat, image and see-all actions leave this screen either through
 * model calls or by serialising a model to JSON with Moshi, URL-encoding it and appending it to a
 * route.
 */
package com.ixrovia.feature_category_detail.presentation.ui

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.R
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.core.responses.ImageTypeModel
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.uistates.motor_detail.MotorContent
import com.ixrovia.core.uistates.motor_detail.MotorErrorState
import com.ixrovia.core.uistates.motor_detail.MotorLoadingState
import com.ixrovia.core.uistates.property_detail.PropertyContent
import com.ixrovia.core.uistates.property_detail.PropertyErrorState
import com.ixrovia.core.uistates.property_detail.PropertyLoadingState
import com.ixrovia.feature_category_detail.presentation.ui.compoenents.CategoryDetailBottomBar
import com.ixrovia.feature_category_detail.presentation.ui.compoenents.Content
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Shows the detail screen for one listing. Property and motor data come from separate view-model
 * states. The type argument is read only to build the share link, and propertyID also serves as
 * the message item_id.
 */
@Composable
fun CategoryDetailScreen(
    propertyID: Int,
    type: String,
    navController: NavHostController,
    showLoginSheet: () -> Unit,
    model: PropertyDetailViewModel = hiltViewModel()
) {
    // Captured during composition because the share button's click lambda runs outside composition
    // and needs a context to start the chooser activity.
    val context = LocalContext.current
    // Collected with the lifecycle, so each emission recomposes the screen while it is at least
    // started; neither detail state is cleared when the other one arrives.
    val propertyDetailUIState by model.propertiesData.collectAsStateWithLifecycle()
    val motorDetailUIState by model.motorData.collectAsStateWithLifecycle()
    // Compared with the listing owner's id further down to hide the chat button on the user's own
    // listings.
    val userID by model.userID.collectAsStateWithLifecycle()
    // Tested with == true below, so a null or false value hides the chat button in the same way.
    val loginState by model.loginState.collectAsStateWithLifecycle()

    // The body gets the Scaffold's padding and passes it to Content, so the listing is laid out
    // clear of the top bar, bottom bar and floating button.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The first lambda passed to TopBar holds the share button and the second pops the
                // back stack.
                TopBar(
                    true,
                    stringResource(id = R.string.details),
                    Modifier.padding(top = 16.dp),
                    {
                    // Shares a link to this listing through the system chooser
                    IconButton(onClick = {
                        val urlLink =
                            "https://listings.example/${if (type != "motors") "property" else "motors"}/$propertyID"
                        val intent = Intent().apply {
                            // The link's path segment is motors only when type equals "motors"
                            // exactly; any other value, including a different case, gives
                            // property, followed by propertyID.
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, urlLink)
                            // The receiver must be written out because a bare type here resolves
                            // to the composable's type parameter, not the Intent's MIME type
                            // property.
                            this.type = "text/plain"
                        }
                        val shareIntent =
                            Intent.createChooser(intent, null)
                        context.startActivity(shareIntent)
                    }, content = shareListingIcon)
                }, {
                    navController.popBackStack()
                })
                // Taking all remaining width, it pushes the trailing icon row to the right end of
                // the top bar.
                Spacer(modifier = Modifier.weight(1f))
                // Uses the same 16 dp top padding as TopBar so both icon groups line up.
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    IconButton(onClick = { }, content = trailingFlagIcon)
                    IconButton(onClick = { }, content = trailingShareIcon)
                }
            }
        },
        bottomBar = {

            (propertyDetailUIState as? PropertyContent)?.propertyDetail?.data?.property?.let { property ->
                CategoryDetailBottomBar(property)
            }
            (motorDetailUIState as? MotorContent)?.motorDetail?.data?.motor?.let { motor ->
                CategoryDetailBottomBar(motor)
            }
        },
        floatingActionButton = {
            (propertyDetailUIState as? PropertyContent)?.propertyDetail?.data?.property?.let { property ->
                if (loginState == true) {
                    // Elvis binds tighter than !=, so this reads userID != (owner id ?: "0"). A
                    // listing with no owner id is compared against "0", and the button shows
                    // unless userID equals that string. A viewer whose id matches the owner's sees
                    // no button.
                    if (userID != property.userID?.id ?: "0") {
                        // The message is serialised to JSON and URL-encoded so its quotes, slashes
                        // and braces stay inside one route segment. The replace turns
                        // "/{messsageData}" into "/" followed by the encoded text. The signed-in
                        // user sends to the listing's owner about this listing.
                        Button(
                            onClick = {
                                val message = Message(
                                    sender_id = userID,
                                    type = property.type,
                                    receiver_id = property.userID?.id,
                                    category_id = property.categoryID.toString(),
                                    item_id = propertyID.toString(),
                                    item_type = property.type
                                )
                                val encodedUrl = URLEncoder.encode(
                                    Moshi.Builder().build().adapter(Message::class.java)
                                        .toJson(message),
                                    StandardCharsets.UTF_8.toString()
                                )
                                navController.navigate(
                                    Destinations.MessagesScreen.route + "/{messsageData}".replace(
                                        "{messsageData}",
                                        encodedUrl
                                    )
                                )
                            },
                            content = propertyChatButtonContent
                        )
                    }
                }
            }

            (motorDetailUIState as? MotorContent)?.motorDetail?.data?.motor?.let { motor ->
                if (loginState == true) {
                    // Same precedence as the property check: the motor owner's id, or "0" when it
                    // is missing, is compared with the signed-in user's id.
                    if (userID != motor.userID?.id ?: "0") {
                        // Builds the same message shape from the motor's fields, but item_id still
                        // comes from propertyID. The message is then encoded and navigated to
                        // exactly as in the property branch.
                        Button(
                            onClick = {
                                val message = Message(
                                    sender_id = userID,
                                    type = motor.type,
                                    receiver_id = motor.userID?.id,
                                    category_id = motor.categoryID.toString(),
                                    item_id = propertyID.toString(),
                                    item_type = motor.type
                                )
                                val encodedUrl = URLEncoder.encode(
                                    Moshi.Builder().build().adapter(Message::class.java)
                                        .toJson(message),
                                    StandardCharsets.UTF_8.toString()
                                )
                                navController.navigate(
                                    Destinations.MessagesScreen.route + "/{messsageData}".replace(
                                        "{messsageData}",
                                        encodedUrl
                                    )
                                )

                            },
                            content = motorChatButtonContent
                        )
                    }
                }
            }


        },
    ) { paddingValues ->


        when (propertyDetailUIState) {
            is PropertyContent -> {
                (propertyDetailUIState as? PropertyContent)?.propertyDetail?.data?.property?.let { property ->
                    Content(
                        property,
                        navController,
                        paddingValues,
                        { PropertyData ->
                            model.addFavorite(
                                !(PropertyData.favorite ?: false),
                                PropertyData.id ?: 0,
                                PropertyData.type ?: "",
                                showLoginSheet
                            )
                        },
                        { ImagesType ->
                            val encodedUrl = URLEncoder.encode(
                                Moshi.Builder().build().adapter(ImageTypeModel::class.java)
                                    .toJson(ImagesType),
                                StandardCharsets.UTF_8.toString()
                            )
                            // The image model is JSON-encoded and URL-encoded so the whole payload
                            // fits into the single path segment that replaces the {imagesData}
                            // placeholder.
                            navController.navigate(
                                Destinations.ImageSliderScreen.route + "/{imagesData}".replace(
                                    "{imagesData}",
                                    encodedUrl
                                )
                            )
                        },
                        { userId ->
                            model.navigateToSeeAllScreen(
                                navController, userId,
                                "property",
                                property.categoryID ?: 0
                            )
                        }
                    )
                }
            }

            is PropertyErrorState -> {
                // Shown for as long as the property state stays an error. Dismissal calls
                // onErrorState with an empty string. Loading and unknown property states leave the
                // body empty.
                ErrorFancyDialog(
                    message = (propertyDetailUIState as PropertyErrorState).message,
                    onDismissDialog = {
                        model.onErrorState("")
                    }
                )
            }

            is PropertyLoadingState -> {

            }

            else -> {

            }

        }

        // Evaluated after the property block in the same body, so if both states held content,
        // both Content calls would draw into the same padded area. Motor error and loading states
        // draw nothing here.
        when (motorDetailUIState) {
            is MotorContent -> {
                // The motor is force-unwrapped, so a MotorContent whose detail, data or motor is
                // null throws here, while the property branch draws nothing in that case. The
                // favorite callback sends the inverted flag (null counts as false, so it sends
                // true), with id 0 and type "" when those fields are null. See-all uses the
                // "motors" section and category 0 when the category is missing.
                Content(
                    (motorDetailUIState as? MotorContent)?.motorDetail?.data?.motor!!,
                    navController,
                    paddingValues,
                    { motor ->

                        model.addFavorite(
                            !(motor.favorite ?: false),
                            motor.id ?: 0,
                            motor.type ?: "",
                            showLoginSheet
                        )
                    },
                    { ImagesType ->
                        val encodedUrl = URLEncoder.encode(
                            Moshi.Builder().build().adapter(ImageTypeModel::class.java)
                                .toJson(ImagesType),
                            StandardCharsets.UTF_8.toString()
                        )
                        // Uses the same encoding and placeholder replacement as the property
                        // branch's image action.
                        navController.navigate(
                            Destinations.ImageSliderScreen.route + "/{imagesData}".replace(
                                "{imagesData}",
                                encodedUrl
                            )
                        )
                    },
                    { userId ->
                        model.navigateToSeeAllScreen(
                            navController,
                            userId,
                            "motors",
                            (motorDetailUIState as? MotorContent)?.motorDetail?.data?.motor?.categoryID
                                ?: 0
                        )
                    }
                )
            }

            is MotorErrorState -> {

            }

            is MotorLoadingState -> {
            }

            else -> {}
        }


    }
}


/**
 * Calls the screen with id 1, an empty type, a fresh NavController and a no-op login callback, so
 * the view model still comes from the default hiltViewModel() argument.
 */
@PreviewLightDark
@Composable
fun CategoryDetailPreview() {
    CategoryDetailScreen(1, "", rememberNavController(), {})
}
