/*
 * Builds the edit-profile screen in Jetpack Compose. EditProfileScreen collects user, login,
 * upload and update state flows from EditProfileViewModel and seeds four text fields from the user
 * once. It shows a photo the user can replace from the camera or the media picker through a bottom
 * sheet. A new photo is uploaded as soon as it is chosen, and the file name from a finished upload
 * goes into the image path state that the save action reads. The upload therefore has to finish
 * before saving if the new photo is to be sent. uploadImageState and updateUserData turn the view
 * model's result states into that path, dialogs, a spinner and navigation.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ixrovia.common.R as BaseR
import com.ixrovia.common.theme.components.EmailTextField
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.OutlineWrapButtonWithText
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.SuccessFancyDialog
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.common.util.FileUtils
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.uistates.uploadimage.LoadingImageState
import com.ixrovia.core.uistates.uploadimage.UploadImageContent
import com.ixrovia.core.uistates.uploadimage.UploadingImageUiState
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.ErrorState
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.LoadingUpdate
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.UpdateUserContent
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.UpdateUserUiState

import java.io.File
import java.util.Objects
import kotlin.jvm.internal.Ref

import kotlin.random.Random

import kotlinx.coroutines.launch

/**
 * Entry composable. mainUser is the caller's user and only decides where to go after a successful
 * save, while the fields are filled from the view model's userData. The nav controller and view
 * model default to fresh instances, so the preview can call this with only a User.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileScreen(
    mainUser: User,
    navHostController: NavHostController = rememberNavController(),
    editProfileViewModel: EditProfileViewModel = hiltViewModel(),
) {
    // These flows are read as plain values during composition, so each emission recomposes the
    // screen. user may be null, and every field initializer below allows for that.
    val user = editProfileViewModel.userData.collectAsStateWithLifecycle().value
    val loginState = editProfileViewModel.loginState.collectAsStateWithLifecycle().value
    val iconSize = 35.dp
    // rememberSaveable runs its initializer only on the first composition, so user values that
    // arrive later do not refill the fields. user?.firstName.toString() gives the text "null" when
    // user or the name is null.
    val firstNameState = rememberSaveable { mutableStateOf(user?.firstName.toString()) }
    val firstName by firstNameState
    val lastNameState = rememberSaveable { mutableStateOf(user?.lastName.toString()) }
    val lastName by lastNameState
    val emailState = rememberSaveable {
        mutableStateOf(
            when {
                (user?.email != null) && (!user!!.email.equals("null")) -> (user?.email ?: "").toString()
                else -> ""
            }
        )
    }
    val phoneNumState = rememberSaveable {
        mutableStateOf(
            when {
                (user?.phone != null) && (!user!!.phone.equals("null")) -> (user?.phone ?: "").toString()
                else -> ""
            }
        )
    }
    val email by emailState
    val phoneNumber by phoneNumState
    // Server image path, passed through Utils.completeURL when drawn; it is only the fallback
    // while no local photo uri is set.
    var imageUrl by rememberSaveable { mutableStateOf(user?.image ?: "") }
    // Null until a new photo is uploaded, so saving without one leaves the photo as it is.
    val imagePathState = localImagePathState()
    var localImagePath by imagePathState
    // These two flows carry the photo upload result and the profile update result, and both are
    // handled at the end of the function.
    val imageState = editProfileViewModel.uploadImageData.collectAsStateWithLifecycle().value
    val updateUserState = editProfileViewModel.updateUserData.collectAsStateWithLifecycle().value
    var capturedImageUri by capturedImageUriState()
    val focusManager = LocalFocusManager.current
    val showPhotoPickerSheetState = shouldShowPhotoPickerSheetState()
    val showPhotoPickerSheet by showPhotoPickerSheetState
    val context = LocalContext.current
    // The camera target file is created once, kept in saveable state and also handed to the sheet
    // content. The content uri below is rebuilt from it on every composition through the
    // FileProvider authority, which has to match a provider declared for the app.
    val fileState = rememberSaveable { mutableStateOf(Utils.createImageFile(context)) }
    val file by fileState
    // Content uri the camera writes the captured photo to
    val uri = FileProvider.getUriForFile(
        Objects.requireNonNull(context),
        "com.ixrovia.kulushae.provider",
        file
    )
    // The camera action keeps the uri it hands to the camera here.
    val uriRef = Ref.ObjectRef<Uri>().apply { element = uri }
    // skipPartiallyExpanded = false lets the photo picker sheet rest half open before it expands
    // fully.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // TakePicture reports only success as a Boolean, and the photo is written into the uri the
    // camera was launched with. On success the screen's uri becomes the preview source, and the
    // backing file is uploaded with a random number as the second argument.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { uriPath ->
        if (uriPath) capturedImageUri = uri
        when {
            uriPath && (capturedImageUri != null) -> editProfileViewModel.uploadImage(file, Random.nextInt())
        }
    }


    // PickVisualMedia returns null when the user closes the picker, and then nothing changes.
    // Otherwise the content uri drives the preview, while FileUtils.getPath resolves it to a path,
    // because uploadImage takes a File.
    val pickImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            capturedImageUri = uri
            val imagePath: File
            FileUtils.getPath(context, uri).also {
                imagePath = File(it)
            }
            editProfileViewModel.uploadImage(imagePath, Random.nextInt())
        }
    }
    // Permission request launcher
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission granted: open the camera
            cameraLauncher.launch(uri)
        } else {
            // Permission denied: tell the user
            Toast.makeText(context, context.getString(BaseR.string.permission_denied), Toast.LENGTH_SHORT).show()
        }
    }
    // Scope tied to this composition, used by the sheet-hiding coroutine below.
    val coroutineScope = rememberCoroutineScope()

    // Hides the sheet in a coroutine. The completion handler runs once that job finishes or is
    // cancelled, and it receives both the sheet state and the visibility flag.
    val hideSheet: () -> Unit = {
        coroutineScope.launch {
            hideRegionBottomSheet(modalSheetState)
        }.invokeOnCompletion(regionSheetCompletion(modalSheetState, showPhotoPickerSheetState))
    }

    Scaffold(topBar = {
        TopBar(showBackButton = true,
            title = stringResource(id = BaseR.string.edit_personal_details),
            onEndComponent = EditProfileComposables.emptyTopBarEndComponent,
            onBackClick = PopBackStackAction(navHostController))
    }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {


            Spacer(modifier = Modifier.height(20.dp))
            // Padding of half the icon size, 17.5 dp, around the image leaves room for the camera
            // button. That button is pinned to the bottom end and then pushed 22 dp right and down
            // past the image corner.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(iconSize / 2),
                contentAlignment = Alignment.Center,
            ) {
                // This logging runs on every recomposition of the box.
                Log.e("*****", "recompose = ${capturedImageUri}")
                val context = LocalContext.current
                // A local photo uri wins over the server image: once a pick or capture sets
                // capturedImageUri, the completed URL for imageUrl is no longer requested. The
                // same drawable serves as placeholder and error, so a failed load looks like no
                // photo.
                val imageRequest = ImageRequest.Builder(context).data(capturedImageUri ?: Utils.completeURL(imageUrl)).build()



                AsyncImage(
                    modifier = Modifier
                        .width(120.dp)
                        .height(125.dp)
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(10.dp)),
                    model = imageRequest,
                    placeholder = painterResource(BaseR.drawable.ic_kulushae),
                    error = painterResource(BaseR.drawable.ic_kulushae),
                    imageLoader = ImageLoader.Builder(LocalContext.current).crossfade(true).build(),
                    contentDescription = "category_image",
                    contentScale = ContentScale.Crop,
                )



                // Opens the photo picker sheet through its visibility state; the icon comes from
                // EditProfileComposables.
                IconButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .offset(x = 22.dp, y = 22.dp)
                        .size(55.dp),
                    onClick = ShowPhotoPickerSheetAction(showPhotoPickerSheetState),
                    content = EditProfileComposables.photoPickerButtonIcon,
                )
            }

            Spacer(modifier = Modifier.height(40.dp))
            // Each field writes into its own state holder through a change handler and moves focus
            // through its own IME action handler.
            EmailTextField(
                hint = stringResource(id = BaseR.string.first_name),
                value = firstName,
                drawable = BaseR.drawable.ic_profile,
                onValueChange = FirstNameChangeHandler(firstNameState),
                onNext = FirstNameImeAction(focusManager),
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.Sentences,
                paddingValues = PaddingValues(horizontal = 16.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            EmailTextField(
                hint = stringResource(id = BaseR.string.last_name),
                value = lastName,
                drawable = BaseR.drawable.ic_profile,
                onValueChange = LastNameChangeHandler(lastNameState),
                onNext = LastNameImeAction(focusManager),
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.Sentences,
                paddingValues = PaddingValues(horizontal = 16.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            EmailTextField(
                hint = stringResource(id = BaseR.string.email),
                value = email,
                drawable = BaseR.drawable.ic_mail_box,
                onValueChange = EmailChangeHandler(emailState),
                onNext = EmailImeAction(focusManager),
                paddingValues = PaddingValues(horizontal = 16.dp),
                enable = when {
                    // When loginState is true, the email can only be edited if the user had no
                    // email, so a user who already has one sees the field locked. A null or false
                    // loginState falls to the else branch and keeps the field editable.
                    loginState == true -> user?.email.isNullOrEmpty()
                    else -> true
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The phone field has no enable rule and opens the phone keyboard.
            EmailTextField(
                hint = stringResource(id = BaseR.string.phone_num),
                value = phoneNumber,
                drawable = BaseR.drawable.ic_mobile,
                onValueChange = PhoneChangeHandler(phoneNumState),
                onNext = PhoneImeAction(focusManager),
                keyboardType = KeyboardType.Phone,
                paddingValues = PaddingValues(horizontal = 16.dp),
            )
            Spacer(modifier = Modifier.height(60.dp))
            // UpdateUserAction receives the state holders themselves, not their current strings.
            // It also gets the user and the image path state that a finished upload fills in.
            OutlineWrapButtonWithText(text = stringResource(id = BaseR.string.save),
                modifier = Modifier.defaultMinSize(minWidth = 200.dp),
                onClick = UpdateUserAction(
                    user, editProfileViewModel, firstNameState, lastNameState, emailState, phoneNumState, imagePathState
                ))
        }

        when {
            // The sheet exists in composition only while this flag is true, and dismissing it goes
            // through hideSheet.
            showPhotoPickerSheet -> {
                ModalBottomSheet(
                    onDismissRequest = HideRegionSheetAction(hideSheet, showPhotoPickerSheetState),
                    sheetState = modalSheetState,
                ) {

                    // The sheet content gets the showPhotoPickerSheet state so it can close
                    // itself after a choice.
                    EditProfileScreenSheetContent(context, uriRef, cameraLauncher, requestPermissionLauncher, showPhotoPickerSheetState, fileState, pickImageLauncher)
                }
            }

            else -> {}
        }
    }

    // Called on every recomposition. While the upload state is UploadImageContent, the uploaded
    // file name is copied into localImagePath, where the save action reads it.
    uploadImageState(imageState, {
        localImagePath = it
    })
    // Renders the error dialog, success dialog, spinner and post-save navigation from the update
    // state, inside this screen's composition.
    updateUserData(mainUser, updateUserState, navHostController, editProfileViewModel)
}

/**
 * Plain, non-composable dispatcher over the upload state. Only a finished upload calls back, and a
 * missing file name is passed on as an empty string; loading and any other state do nothing.
 */
fun uploadImageState(
    uploadImagesdata: UploadingImageUiState, onImageUploaded: (String) -> Unit,
) {
    when (uploadImagesdata) {
        is LoadingImageState -> {}

        is UploadImageContent -> {
            onImageUploaded(
                uploadImagesdata.uploadImageEntity.fileName ?: ""
            )
        }

        else -> {}
    }
}


/**
 * Maps the update state to UI: an error dialog, a success dialog that navigates on dismiss, or a
 * loading spinner, and any other state shows nothing. user here is the screen's mainUser, not the
 * view model's data. Dismissing the error dialog hands an empty message to onErrorState.
 */
@Composable
fun updateUserData(
    user: User,
    updateUserData: UpdateUserUiState,
    navHostController: NavHostController,
    editProfileViewModel: EditProfileViewModel,
) {
    // Observe the state changes
    when (updateUserData) {
        is ErrorState -> {
            // Display error message
            ErrorFancyDialog(message = updateUserData.message, onDismissDialog = {
                Log.e("cleared", "onDialog: true")
                editProfileViewModel.onErrorState("")
            })
        }

        is UpdateUserContent -> {
            // Show success dialog, then navigate on confirm
            SuccessFancyDialog(message = stringResource(id = BaseR.string.profile_update), onDismissDialog = {

                editProfileViewModel.onTriggerEvent(updateUserData.user)
                if (user.isFromLogin == true) {
                    // After the updated user from the result is passed to onTriggerEvent,
                    // isFromLogin picks the route. A value of true goes to the main screen through
                    // the view model, while false or null pops back to the previous screen.
                    editProfileViewModel.navigateToMainScreen(navHostController)
                } else {
                    navHostController.popBackStack()
                }

            })
        }

        is LoadingUpdate -> {
            // Show loading spinner
            ProgressBarLoading(isLoading = updateUserData.isLoading)
        }

        else -> {
            // Initial state or unknown state
        }
    }
}


/**
 * Night-mode preview with a default User; the nav controller and view model come from the
 * parameter defaults.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun EditProfileScreenPreview() {
    EditProfileScreen(mainUser = User())
}
