/*
 * Drives a chat-list screen: it reads a stored login flag from AppPreferences and, when the flag
 * is true, collects GetChatsUseCase results into one ChatsUiState flow of loading, content or
 * error. The chat fetch is sequenced after the login read, and a later change of the flag from
 * false to true fetches again. Opening a chat builds a Message from it, picks the other
 * participant as receiver using the stored user details, and passes the message as URL-encoded
 * JSON in the messages route.
 */
package com.ixrovia.feature_chat.presentation.ui.chats

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.chats.GetChat
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.getchats.GetChatsUseCase
import com.ixrovia.feature_chat.presentation.ui.chats.uistates.ChatsUiState
import com.ixrovia.feature_chat.presentation.ui.chats.uistates.Content
import com.ixrovia.feature_chat.presentation.ui.chats.uistates.ErrorState
import com.ixrovia.feature_chat.presentation.ui.chats.uistates.LoadingState
import com.pusher.client.Pusher
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ChatsViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val pusher: Pusher,
    private val getChatsUseCase: GetChatsUseCase
) : ViewModel() {

    /**
     * Null means the stored flag has not been read yet; init waits for the first non-null value
     * before fetching.
     */
    private val _loginState = MutableStateFlow<Boolean?>(null)
    val loginState: StateFlow<Boolean?> = _loginState.asStateFlow()

    /**
     * Starts as LoadingState(false), the same state that is set when the user is not logged in.
     */
    private val _getChatsData = MutableStateFlow<ChatsUiState>(LoadingState(false))
    val getChatsData: StateFlow<ChatsUiState> = _getChatsData.asStateFlow()

    init {
        isUserLoggedIN()
        // getChats reads the login flag, so it runs once the stored flag has been read.
        viewModelScope.launch { loginState.filterNotNull().first(); getChats() }
    }

    fun isUserLoggedIN() {
        viewModelScope.launch {
            val wasLoggedIn = _loginState.value
            _loginState.value = appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)
            Log.e("isLogged IN", "state: ${_loginState.value}")
            // wasLoggedIn is null on the first read, so the first fetch comes from init; later
            // calls fetch again only when the flag moves from false to true, not on a repeated
            // true.
            if (wasLoggedIn == false && _loginState.value == true) getChats()
        }
    }

    private fun getChats() {
        // Only a stored flag of true starts a fetch; false gives LoadingState(false).
        if (_loginState.value == true) {
            _getChatsData.value = LoadingState(true)
            viewModelScope.launch {
                try {
                    getChatsUseCase.invoke().collect {
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                // A success with null data leaves the previous state in place,
                                // which may still be LoadingState(true).
                                it.data?.let { chatResponse ->
                                    _getChatsData.value = Content(chatResponse)
                                }
                            }
                            Resource.Status.ERROR -> {
                                _getChatsData.value = ErrorState(it.message.toString())
                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // Failures are printed and reported as an error state.
                    e.printStackTrace()
                    _getChatsData.value = ErrorState(e.message.toString())
                }
            }
        } else {
            _getChatsData.value = LoadingState(false)
        }
    }

    fun navigateToMessageScreen(chat: GetChat, navHostController: NavHostController) {
        viewModelScope.launch {
            // The receiver is whichever participant of the chat is not the current user
            val receiverId =
                if (getUserID() == chat.receiver_id.toString()) {
                    chat.sender_id.toString()
                } else {
                    chat.receiver_id.toString()
                }
            val messageObject = Message(
                receiver_id = receiverId,
                item_type = chat.type.toString(),
                item_id = chat.item_id.toString(),
                category_id = chat.category_id.toString(),
                chat_id = chat.id.toString(),
            )

            // Encoding lets the JSON text sit inside the route path as one segment.
            val params = URLEncoder.encode(
                Moshi.Builder().build().adapter(Message::class.java).toJson(messageObject),
                StandardCharsets.UTF_8.toString()
            )

            // replace acts only on the literal "/{messsageData}", so the route is the
            // MessagesScreen route, a slash, then the encoded JSON.
            val route = Destinations.MessagesScreen.route + "/{messsageData}".replace("{messsageData}", params)
            navHostController.navigate(route)
        }
    }

    suspend fun getUserID(): String {
        val userDetails = appPreferences.getPrefString(Constants.USER_DETAILS)
        // An empty stored value returns an empty id without parsing; a parse that gives a null
        // user or a user with no id also yields an empty string.
        if (userDetails.isEmpty()) return ""
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(User::class.java).lenient()
        val user: User? = jsonAdapter.fromJson(userDetails)
        return user?.id ?: ""

    }

    /**
     * Lets the screen replace whatever chat state is current with an error message.
     */
    fun onErrorState(error: String) {
        _getChatsData.value = ErrorState(error)
    }

}
