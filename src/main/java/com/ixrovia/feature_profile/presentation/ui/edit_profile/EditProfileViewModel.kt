package com.ixrovia.feature_profile.presentation.ui.edit_profile

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.uistates.uploadimage.LoadingImageState
import com.ixrovia.core.uistates.uploadimage.UploadImageContent
import com.ixrovia.core.uistates.uploadimage.UploadingImageUiState
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.UpdateUserUseCase
import com.ixrovia.domain.usecases.fetch_forms.UploadImageUseCase
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.ErrorState
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.LoadingUpdate
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.UpdateUserContent
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.UpdateUserUiState
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Edits the user of the route `edit_profile_screen/{user}`: uploads a new photo and saves the
 * name, e-mail, phone and photo on the server and in the stored user.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val uploadImageUseCase: UploadImageUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val appPreferences: AppPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val userAdapter = Moshi.Builder().build().adapter(User::class.java).lenient()

    /**
     * The user passed in the route as JSON (navigation has decoded the argument already); null
     * without one. Set at creation, so the form's first composition already sees it.
     */
    private val _userData = MutableStateFlow(savedStateHandle.get<String>("user")?.let { userAdapter.fromJson(it) })
    val userData: StateFlow<User?> = _userData.asStateFlow()

    /**
     * Null until the stored login flag has been read.
     */
    private val _loginState = MutableStateFlow<Boolean?>(null)
    val loginState: StateFlow<Boolean?> = _loginState.asStateFlow()

    private val _uploadImageData = MutableStateFlow<UploadingImageUiState>(LoadingImageState(false))
    val uploadImageData: StateFlow<UploadingImageUiState> = _uploadImageData.asStateFlow()

    private val _updateUserData = MutableStateFlow<UpdateUserUiState>(LoadingUpdate(false))
    val updateUserData: StateFlow<UpdateUserUiState> = _updateUserData.asStateFlow()

    init {
        viewModelScope.launch {
            _loginState.value = appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)
        }
    }

    /**
     * Uploads the new profile photo; the uploaded file name arrives in [uploadImageData].
     */
    fun uploadImage(file: File, id: Int) {
        viewModelScope.launch {
            _uploadImageData.value = LoadingImageState(true)
            uploadImageUseCase(file, id, "PROFILE_IMAGES_URL").collect {
                _uploadImageData.value = UploadImageContent(it)
            }
        }
    }

    /**
     * Saves [user]'s name, e-mail, phone and photo for the user [id]; a null value is not sent, so
     * a null image (no new photo) keeps the photo. On success the answer becomes the stored user.
     */
    fun updateUser(user: User, id: Int) {
        viewModelScope.launch {
            _updateUserData.value = LoadingUpdate(true)
            val args = JSONObject()
                .put("first_name", user.firstName)
                .put("last_name", user.lastName)
                .put("email", user.email)
                .put("phone", user.phone)
                .put("image", user.image)
            updateUserUseCase(args, id).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val updated = resource.data ?: return@collect
                        appPreferences.savePrefString(Constants.USER_DETAILS, userAdapter.toJson(updated))
                        _updateUserData.value = UpdateUserContent(updated)
                    }

                    Resource.Status.ERROR -> onErrorState(resource.message.toString())
                    else -> {}
                }
            }
        }
    }

    /**
     * The form's user is now [user].
     */
    fun onTriggerEvent(user: User) {
        _userData.value = user
    }

    /**
     * After completing the profile of a new sign-in: the user counts as logged in and goes home.
     */
    fun navigateToMainScreen(navHostController: NavHostController) {
        viewModelScope.launch {
            appPreferences.savePrefBoolean(Constants.IS_LOGGED_IN, true)
            navHostController.navigate(Destinations.HomeScreen.route) {
                popUpTo(Destinations.HomeScreen.route) { inclusive = true }
            }
        }
    }

    fun onErrorState(message: String) {
        _updateUserData.value = ErrorState(message)
    }
}
