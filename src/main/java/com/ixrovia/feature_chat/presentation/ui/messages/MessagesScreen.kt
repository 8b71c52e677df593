/*
 * Renders a chat conversation: a back-button top bar, an optional listing header built from the
 * property or motor state, the message list and a send field, plus a bottom sheet for attaching
 * camera or gallery media. Messages gather in one screen-local snapshot list, which is fed by the
 * view model's history state and by single new-message emissions, and the list scrolls after live
 * additions. Camera capture writes to a file created up front and exposed through a FileProvider
 * URI. Picked media are resolved to a file path and handed to the view model's uploadMedia with a
 * random id. Top-level helpers run shell commands, report a video-compression result and read file
 * sizes.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixrovia.common.R
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.lightGreyTextColor
import com.ixrovia.common.theme.primaryNewColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.utils.Utils.completeURL
import com.ixrovia.common.theme.utils.Utils.createAudioMediaFile
import com.ixrovia.common.theme.utils.Utils.createImageFile
import com.ixrovia.common.util.FileUtils
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.uistates.motor_detail.MotorContent
import com.ixrovia.core.uistates.property_detail.PropertyContent
import com.ixrovia.feature_chat.presentation.ui.messages.components.SendMessageField
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.Content
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Screen entry point. The view model comes from Hilt by default, and every flow read below is
 * collected with lifecycle awareness, so collection pauses while the screen is below the started
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessagesScreen(
    navHostController: NavHostController,
    message: Message,
    model: MessageViewModel = hiltViewModel(),
) {
    // Reading .value here subscribes the whole screen to upload-state changes, so each new upload
    // state triggers a recomposition of this function.
    val uploadedImageState = model.uploadImageData.collectAsStateWithLifecycle().value
    val messageData = model.getMessageData.collectAsStateWithLifecycle()
    // The list is held with remember, so it is rebuilt empty when the screen is recreated and is
    // refilled from history by the effect further down.
    val messagesList = remember { mutableStateListOf<Message>() }
    val lazyListState = rememberLazyListState()
    val propertyDetailsUiState = model.propertiesData.collectAsStateWithLifecycle()
    val motorDetailsUiState = model.motorData.collectAsStateWithLifecycle()
    val registrationData = model.userInfoState.collectAsStateWithLifecycle()
    val chatUserData = model.chatUserInfoState.collectAsStateWithLifecycle()
    // The message flow is collected with an initial null, so the new-message effect does nothing
    // until a real message arrives.
    val newMessage = model.message.collectAsStateWithLifecycle(null)
    // Visibility is kept as a MutableState object, not only as a delegate, so the same object can
    // be handed to RegionSheetHideFailure, OpenPhotoPickerAction and MessagesPhotoPickerAction,
    // while the delegate below reads and writes it.
    val photoPickerSheet = rememberSaveable {
        mutableStateOf(false)
    }
    var showPhotoPickerSheet by photoPickerSheet
    // With skipPartiallyExpanded set to false, the sheet may rest half-open on tall content.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    var context = LocalContext.current
    // The capture target files are created only on first composition and then kept, so the camera
    // writes into the same file that the success callback later uploads.
    var file = rememberSaveable { mutableStateOf(context.createImageFile()) }
    var videoMediaFile = rememberSaveable { mutableStateOf(context.createAudioMediaFile()) }
    // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
    // configured paths, so the file creators and the provider configuration must agree; the URI is
    // recomputed each recomposition from the kept file.
    var uri: Uri =
        FileProvider.getUriForFile(context, "com.ixrovia.kulushae.provider", file.value)
    var VideoUri: Uri = FileProvider.getUriForFile(
        context,
        "com.ixrovia.kulushae.provider",
        videoMediaFile.value
    )
    // Both URIs start as Uri.EMPTY and are set by the launcher callbacks below.
    var capturedImageUri by rememberSaveable {
        mutableStateOf(Uri.EMPTY)
    }
    var capturedVideoUri by rememberSaveable {
        mutableStateOf(Uri.EMPTY)
    }
    // TakePicture writes the photo to the URI given at launch and returns only a success flag. On
    // success, the image is uploaded from the backing File rather than the URI, with a fresh
    // random id.
    val cameraLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            capturedImageUri = uri
            if (success && capturedImageUri != null) {

                model.uploadMedia(file.value, Random.nextInt())
            }
        }

    // CaptureVideo records into the file behind VideoUri. The callback passes that path to
    // compressVideo, with a newly created file as the output on each call, and logs the returned
    // flag whatever success value arrives.
    val videoLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.CaptureVideo()) { success ->
            capturedVideoUri = VideoUri
            if (capturedVideoUri != null) {
                Log.e(
                    "********",
                    "compress = ${
                        compressVideo(
                            videoMediaFile.value.path, context.createAudioMediaFile().path
                        )
                    }"
                )
            }

        }


    // PickVisualMedia returns null when the user backs out, and in that case nothing is uploaded.
    val mediaPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            val type = context.contentResolver.getType(uri)
            if (type?.startsWith("image/") == true) {
                capturedImageUri = uri
                // The content URI is turned into a path string through FileUtils.getPath, because
                // uploadMedia takes a File.
                val realPath = FileUtils.getPath(context, uri)
                model.uploadMedia(File(realPath), Random.nextInt())
            } else if (type?.startsWith("video/") == true) {
                capturedVideoUri = uri
                val realPath = FileUtils.getPath(context, uri)
                model.uploadMedia(File(realPath), Random.nextInt(), "video")
            }
        }

    }

    // Asks for CAMERA at runtime. On grant it starts the same capture as the sheet button, and on
    // denial it shows a short toast.
    val launcher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {

                cameraLauncher.launch(uri)
            } else {
                Toast.makeText(
                    context, context.getString(R.string.permission_denied), Toast.LENGTH_SHORT
                ).show()
            }
        }

    // This scope is tied to the composition, so scroll and sheet-hide jobs are cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    // Hides the sheet in a coroutine and attaches RegionSheetHideFailure, built from the sheet
    // state and the visibility state, as the completion handler; that handler receives any
    // cancellation cause.
    val hideRegionBottomSheet: () -> Unit = {
        scope.launch {
            hideRegionSheet(sheetState)
        }.invokeOnCompletion(RegionSheetHideFailure(sheetState, photoPickerSheet))
    }
    // The effect is keyed on the message value, so each distinct emission is appended once. An
    // emission equal to the previous one does not restart the effect and is not appended again.
    LaunchedEffect(key1 = newMessage.value) {
        if (newMessage.value != null) {
            messagesList.add(newMessage.value!!)
            // The scroll runs in the outer scope, not the effect's own, so a newer message that
            // restarts this effect does not cancel a scroll already in progress.
            scope.launch {
                scrollToLastMessage(lazyListState) { messagesList }
            }
        }
    }
    // History is placed before any live messages already in the list, and a repeated emission
    // replaces its earlier copies. A null message list adds nothing.
    LaunchedEffect(key1 = messageData.value) {
        if (messageData.value is Content) {
            // For example, with live messages [C] and history [A, B], removeAll drops any copies
            // of A or B by equals, and addAll at index 0 then gives [A, B, C].
            val historyList = (messageData.value as Content).messagesEntity.getMessages?.toList() ?: arrayListOf()
            messagesList.removeAll(historyList)
            messagesList.addAll(0, historyList)
        }
    }

    // Menu state and labels for the delete, rate and block options; the labels are rebuilt from
    // string resources on every composition.
    val expanded = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf("") }
    val items = listOf(
        stringResource(R.string.delete_chat),
        stringResource(R.string.rate_user),
        stringResource(R.string.block_user)
    )
    Scaffold(topBar = {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = PopBackStackAction(navHostController)) {
                Icon(
                    imageVector = Icons.Rounded.ArrowBack,
                    modifier = Modifier.size(28.dp),
                    contentDescription = "arrow_back",
                    tint = primaryNewColor
                )
            }

        }
    },

        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(top = 3.dp)
            ) {
                // The 0.1 alpha applies to the whole divider, so both the black background and the
                // line colour show only faintly.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.1f)
                        .background(Color.Black),
                    color = lightGreyTextColor,
                    thickness = 0.7.dp
                )
                // The last argument is the attach action, and it only opens the media sheet.
                SendMessageField(context, model, SendTextMessageAction(model), OpenPhotoPickerAction(photoPickerSheet))
            }
        }) {


        Column(
            modifier = Modifier
                .padding(it)
        ) {


            // The header appears only once the property state is PropertyContent; any other state
            // draws nothing here.
            when (propertyDetailsUiState.value) {
                is PropertyContent -> {
                    // The row's click action is PropertyHeaderNoOpAction. With no images, the
                    // request gets an empty string as data; otherwise it gets the first image's
                    // path, made absolute by completeURL.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp, vertical = 6.dp)
                            .clickable(onClick = PropertyHeaderNoOpAction),
                        verticalAlignment = Alignment.Top
                    ) {
                        ////show property image if property , if motor show motor image
                        val imageRequest = ImageRequest.Builder(context)
                            .data(
                                if ((propertyDetailsUiState.value as PropertyContent).propertyDetail.data?.property?.images.isNullOrEmpty()) {
                                    ""
                                } else {
                                    (propertyDetailsUiState.value as PropertyContent).propertyDetail.data?.property?.images?.get(
                                        0
                                    )?.image?.let { completeURL(it.toString()) }
                                }
                            )
                            .build()
                        // A new crossfading ImageLoader is built on every recomposition of this
                        // row rather than being shared.
                        val imageLoader =
                            coil.ImageLoader.Builder(context).crossfade(true).build()
                        AsyncImage(
                            model = imageRequest,
                            contentDescription = "property_image",
                            imageLoader = imageLoader,
                            modifier = Modifier
                                .size(80.dp)
                                .clip(RoundedCornerShape(10.dp)),
                            placeholder = painterResource(R.drawable.ic_kulushae),
                            error = painterResource(R.drawable.ic_kulushae),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier = Modifier.width(20.dp))
                        Column(modifier = Modifier.padding(top = 8.dp)) {
                            // title.toString() shows the text "null" when any link in the chain is
                            // null, while the neighbourhood line below uses orEmpty() and shows
                            // nothing instead.
                            Text(
                                text = (propertyDetailsUiState.value as PropertyContent).propertyDetail.data?.property?.title.toString(),
                                color = blackColor,
                                fontSize = 14.sp,
                                style = typography.bodyMedium
                            )
                            // The price is interpolated the same way, so a missing price reads
                            // "null AED".
                            Text(
                                text = "${(propertyDetailsUiState.value as PropertyContent).propertyDetail.data?.property?.price} AED",
                                color = blackColor,
                                fontSize = 14.sp,
                                style = typography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = (propertyDetailsUiState.value as PropertyContent).propertyDetail.data?.property?.neighbourhood?.toString().orEmpty(),
                                color = greyTextColor,
                                fontSize = 12.sp,
                                style = typography.bodySmall
                            )

                        }

                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(0.1f)
                            .background(Color.Black),
                        color = lightGreyTextColor,
                        thickness = 0.7.dp
                    )

                    // Keyed on Unit, this runs once each time the header enters composition, that
                    // is when the state first becomes PropertyContent, and not on later updates of
                    // that content.
                    LaunchedEffect(Unit) {
                        scrollToLastMessageOnPropertyHeader(lazyListState) { messagesList }
                    }

                }
                else -> {
                }
            }



            // Mirrors the property header for motor listings and is drawn only for MotorContent.
            // If both states hold content, both headers stack above the list.
            when (motorDetailsUiState.value) {
                is MotorContent -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp, vertical = 6.dp)
                            .clickable(onClick = MotorHeaderNoOpAction),
                        verticalAlignment = Alignment.Top
                    ) {
                        ////show property image if property , if motor show motor image
                        val imageRequest = ImageRequest.Builder(context)
                            .data(
                                if ((motorDetailsUiState.value as MotorContent).motorDetail.data?.motor?.images.isNullOrEmpty()) {
                                    ""
                                } else {
                                    (motorDetailsUiState.value as MotorContent).motorDetail.data?.motor?.images?.get(
                                        0
                                    )?.image?.let { completeURL(it.toString()) }
                                }
                            )
                            .build()
                        val imageLoader =
                            coil.ImageLoader.Builder(context).crossfade(true).build()
                        AsyncImage(
                            model = imageRequest,
                            contentDescription = "property_image",
                            imageLoader = imageLoader,
                            modifier = Modifier
                                .size(80.dp)
                                .clip(RoundedCornerShape(10.dp))
                            ,
                            placeholder = painterResource(R.drawable.ic_kulushae),
                            error = painterResource(R.drawable.ic_kulushae),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier = Modifier.width(20.dp))
                        Column(modifier = Modifier.padding(top = 8.dp)) {
                            Text(
                                text = (motorDetailsUiState.value as MotorContent).motorDetail.data?.motor?.title.toString(),
                                color = blackColor,
                                fontSize = 14.sp,
                                style = typography.bodyMedium
                            )
                            Text(
                                text = "${(motorDetailsUiState.value as MotorContent).motorDetail.data?.motor?.price} AED",
                                color = blackColor,
                                fontSize = 14.sp,
                                style = typography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // emirates.toString() shows "null" when the value or any link before
                            // it is missing.
                            Text(
                                text = (motorDetailsUiState.value as MotorContent).motorDetail.data?.motor?.emirates.toString(),
                                color = greyTextColor,
                                fontSize = 12.sp,
                                style = typography.bodySmall
                            )

                        }

                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(0.1f)
                            .background(Color.Black),
                        color = lightGreyTextColor,
                        thickness = 0.7.dp
                    )

                    // Runs once when the motor header first enters composition, the same as the
                    // property header's effect.
                    LaunchedEffect(Unit) {
                        scrollToLastMessageOnMotorHeader(lazyListState) { messagesList }
                    }

                }
                else -> {
                }
            }

            // The list shares lazyListState with the scroll helpers, so their programmatic scrolls
            // act on this column; items are spaced 20.dp apart.
            LazyColumn(
                modifier = Modifier.padding(top = 16.dp),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // A message sent by the logged-in user is drawn as their own row; others as rows
                // with the chat partner's info.
                MessagesListContent(
                    Ref.ObjectRef<SnapshotStateList<Message>>().apply { element = messagesList },
                    registrationData.value, model, chatUserData.value, navHostController
                )(this)
            }
        }
    }
    // The sheet is composed only while the flag is true. Dismissing clears the flag first and then
    // animates the sheet's hide state.
    if (showPhotoPickerSheet) ModalBottomSheet(onDismissRequest = {
        showPhotoPickerSheet = false
        hideRegionBottomSheet()
    }, sheetState = sheetState) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 50.dp), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            androidx.compose.material3.Text(text = stringResource(R.string.select_media), style = typography.titleMedium)
            Spacer(modifier = Modifier.height(25.dp))
            // Checks the CAMERA permission first. If it is granted, capture starts right away;
            // otherwise the permission launcher's callback starts it after a grant. The sheet flag
            // is cleared in both cases before any result returns.
            TextButton(onClick = {
                val permissionCheckResult =
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                if (permissionCheckResult == PackageManager.PERMISSION_GRANTED) {
                    cameraLauncher.launch(uri)
                } else {
                    launcher.launch(Manifest.permission.CAMERA)
                }
                showPhotoPickerSheet = false
            }) {
                Text(text = stringResource(R.string.capture_image))
            }

            // Gallery picking goes through MessagesPhotoPickerAction, which receives the picker
            // launcher and the sheet's visibility state.
            TextButton(onClick = MessagesPhotoPickerAction(mediaPickerLauncher, photoPickerSheet)) {
                Text(text = stringResource(R.string.select_a_photo))
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }


}

/**
 * The preview builds the real screen with a fresh nav controller and an empty Message, so
 * hiltViewModel is still called for the default model.
 */
@Preview
@Composable
fun MessageScreenPreview() {
    MessagesScreen(navHostController = rememberNavController(), Message())
}


// Video compression is not implemented, so this always reports failure.
fun compressVideo(inputPath: String, outputPath: String): Boolean {
    return false
}

// Runs a shell command, prints its output and reports whether it exited successfully.
fun execute(command: String): Boolean {

    try {
        // The command runs through the device shell with -c, so the shell parses it, including any
        // pipes, redirects and quoting.
        val processBuilder = ProcessBuilder("/system/bin/sh", "-c", command)
        // Merging stderr into stdout lets one reader drain both, so the child cannot block on a
        // full error pipe while only stdout is being read.
        processBuilder.redirectErrorStream(true)

        val process = processBuilder.start()
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        var line: String?

        while (reader.readLine().also { line = it } != null) {
            println(line)
        }

        // Check for errors in the error stream
        val errorReader = BufferedReader(InputStreamReader(process.errorStream))
        while (errorReader.readLine().also { line = it } != null) {
            println("Error: $line")
        }

        // waitFor blocks the calling thread until the command ends, so a call from the main thread
        // freezes the UI for that long.
        process.waitFor()

        return process.exitValue() == 0
    } catch (e: Exception) {
        // Any failure to start or read the process is printed and reported as false, the same as a
        // non-zero exit code.
        e.printStackTrace()
        return false
    }
}

/**
 * A missing path yields 0, the same as an empty file; for example, a 2048-byte file yields 2048.
 */
private fun getFileSize(filePath: String): Long {
    val file = File(filePath)
    return if (file.exists()) file.length() else 0
}
