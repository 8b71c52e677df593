/*
 * Runs one chat conversation screen. On creation it reads the stored user, decodes the
 * conversation template passed in saved state, then loads the listed item (motor or property), the
 * other participant's profile, a private Pusher channel and the message history. Local sends,
 * uploaded media and incoming "chat" events all go out through one shared message flow that the UI
 * collects. messageData and chatID are mutable state shared by init, sends, uploads and server
 * responses. The channel name built from messageData must come out the same at subscribe time and
 * in onCleared. Injected recorder and player handle audio, with StateFlows exposing the current
 * clip and its progress.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.uistates.motor_detail.MotorContent
import com.ixrovia.core.uistates.motor_detail.MotorDetailUiState
import com.ixrovia.core.uistates.motor_detail.MotorLoadingState
import com.ixrovia.core.uistates.property_detail.PropertyContent
import com.ixrovia.core.uistates.property_detail.PropertyDetailUiState
import com.ixrovia.core.uistates.property_detail.PropertyErrorState
import com.ixrovia.core.uistates.property_detail.PropertyLoadingState
import com.ixrovia.core.uistates.uploadimage.LoadingImageState
import com.ixrovia.core.uistates.uploadimage.UploadingImageUiState
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.fetch_forms.UploadImageUseCase
import com.ixrovia.domain.usecases.messages.GetMessagesUseCase
import com.ixrovia.domain.usecases.messages.SendMessageUseCase
import com.ixrovia.domain.usecases.motor_detail.GetMotorDetailUseCase
import com.ixrovia.domain.usecases.property_detail.GetPropertyDetailUseCase
import com.ixrovia.domain.usecases.user_info.GetUserInfoUseCase
import com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder.AudioRecorder
import com.ixrovia.feature_chat.presentation.ui.messages.playback.AudioPlayer
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.Content
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.ErrorMessageState
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.ErrorState
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.LoadingMessageState
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.LoadingState
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.MessageUiState
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.Success
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.UserInfoState
import com.pusher.client.Pusher
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The constructor parameter savedStateHandle is not kept as a property; only the init block reads
 * it, to get the conversation template.
 */
@HiltViewModel
class MessageViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val pusher: Pusher,
    private val userInfoUseCase: GetUserInfoUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    savedStateHandle: SavedStateHandle,
    private val sendMessageUseCase: SendMessageUseCase,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val getPropertyDetailUseCase: GetPropertyDetailUseCase,
    private val getMotorDetailUseCase: GetMotorDetailUseCase,
    private val audioRecorder: AudioRecorder,
    private val audioPlayer: AudioPlayer,
) : ViewModel() {

    /**
     * This has no replay and no buffer. With no active collector, an emitted message is dropped
     * rather than queued, so the UI must be collecting before sends or channel events arrive.
     */
    private val _messageFLow = MutableSharedFlow<Message>()
    val message = _messageFLow.asSharedFlow()

    /**
     * Template for every outgoing message. It starts as an empty Message and is replaced in init.
     * Each send or upload overwrites it with a copy, so fields such as type and message carry over
     * to the next send.
     */
    var messageData: Message = Message()

    private val _userInfoState = MutableStateFlow(User())
    val userInfoState = _userInfoState.asStateFlow()

    private val _chatUserInfoState = MutableStateFlow<UserInfoState>(LoadingState(false))
    val chatUserInfoState = _chatUserInfoState.asStateFlow()

    private val _uploadImageData =
        MutableStateFlow<UploadingImageUiState>(LoadingImageState(false))
    val uploadImageData = _uploadImageData.asStateFlow()

    private val _propertiesData =
        MutableStateFlow<PropertyDetailUiState>(PropertyLoadingState(false))
    val propertiesData = _propertiesData.asStateFlow()

    private val _motorData =
        MutableStateFlow<MotorDetailUiState>(MotorLoadingState(false))
    val motorData = _motorData.asStateFlow()

    /**
     * Stays null until the template, the first history message or a send response supplies an id.
     */
    var chatID: String? = null
    var itemType: String? = null
    /**
     * Holds the URL of the clip being played, or an empty string when nothing is playing.
     */
    var currentAudioId = MutableStateFlow<String>("")
    /**
     * Latest (duration, position) pair reported by the audio player. It is null when playback has
     * ended on its own.
     */
    var progressState = MutableStateFlow<Pair<Int, Int>?>(null)

    /**
     * Loading is set on the caller's thread before the IO collect. Results switch to Main to
     * publish. ERROR only clears the loading flag and exposes no error text. A SUCCESS with null
     * data leaves loading true, and other statuses are ignored.
     */
    fun getMotorDetail(motorID: Int) {
        _motorData.value = MotorLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            getMotorDetailUseCase.invoke(motorID).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { motorDetail ->
                            withContext(Dispatchers.Main) {
                                _motorData.value = MotorContent(motorDetail)
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        withContext(Dispatchers.Main) {
                            _motorData.value = MotorLoadingState(false)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Unlike the motor path, loading is set inside the IO coroutine. ERROR publishes the message
     * text, which becomes "null" when the resource carries no message.
     */
    fun getPropertiesDetail(propertyID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _propertiesData.value = PropertyLoadingState(true)
            getPropertyDetailUseCase.invoke(propertyID).collect {
                withContext(Dispatchers.Main) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            it.data?.let { propertyDetail ->
                                _propertiesData.value = PropertyContent(propertyDetail)
                            }
                        }

                        Resource.Status.ERROR -> {
                            _propertiesData.value =
                                PropertyErrorState(it.message.toString())
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Property initializers and init blocks run in textual order, so this flow must stay declared
     * above init; getMessages, started from init, writes to it.
     */
    private val _getMessageData: MutableStateFlow<MessageUiState> =
        MutableStateFlow(LoadingMessageState(false))
    val getMessageData = _getMessageData.asStateFlow()

    init {

        viewModelScope.launch(Dispatchers.IO) {
            val userInfoString = appPreferences.getPrefString(Constants.USER_DETAILS)
            // With no stored user, nothing else loads and every state keeps its initial value.
            if (userInfoString.isNotEmpty()) {
                val userAdapter = Moshi.Builder().build().adapter(User::class.java).lenient()
                val user = userAdapter.fromJson(userInfoString)
                user?.let { userInfo ->
                    _userInfoState.value = userInfo
                    // The key must match the navigation argument name exactly as written here.
                    val getMessageData = savedStateHandle.get<String>("messsageData")
                    val messageJson =
                        getMessageData?.let { Utils.decodeURL(it) }
                    Log.e("***********", "messageJson: $messageJson")
                    messageJson?.let {
                        val chatMessage =
                            Moshi.Builder().build().adapter(Message::class.java).lenient()
                                .fromJson(it)
                        chatMessage?.let { msg ->
                            Log.e("***********", "messageData: $msg")
                            // The id field of the message template holds the logged-in user's id,
                            // not a message id; the user is also the sender of what this screen sends.
                            messageData = msg.copy(id = user.id, sender_id = user.id)
                            // For a conversation not yet created this may be null. getMessages or
                            // the first send response fills it in.
                            chatID = messageData.chat_id
                        }
                    }

                    // If no template was decoded, these read the fields of the default Message.
                    val type = messageData.type
                    itemType = messageData.item_type

                    // Either field equal to "motors" selects the motor path. For example, type
                    // "motors" with item_type null gives "motors". Any other combination,
                    // including both null, falls back to "property".
                    if (type == "motors" || itemType == "motors") {
                        itemType = "motors"
                        getMotorDetail(messageData.item_id?.toInt() ?: 0)
                    } else {
                        itemType = "property"
                        getPropertiesDetail(messageData.item_id?.toInt() ?: 0)
                    }
                    // receiver_id is the other participant, whose profile is shown in the header.
                    getOtherUserData(messageData.receiver_id?.toInt() ?: 0)
                    // The channel is subscribed before history is fetched, so events arriving
                    // during the fetch are still emitted.
                    subscribeToChannel()
                    getMessages()
                }
            }
        }
    }


    /**
     * A null chatID is passed through as is; the other ids default to 0. On success, the chat_id
     * of the first returned message replaces chatID, so later sends join the existing
     * conversation.
     */
    private fun getMessages() {
        viewModelScope.launch(Dispatchers.IO) {
            getMessagesUseCase.invoke(
                chatID?.toInt(),
                messageData.sender_id?.toInt() ?: 0,
                messageData.receiver_id?.toInt() ?: 0,
                messageData.category_id?.toInt() ?: 0,
                messageData.item_id?.toInt() ?: 0
            ).collect {
                withContext(Dispatchers.Main) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            it.data?.let { messagesEntity ->

                                if (!messagesEntity.getMessages.isNullOrEmpty()) {
                                    // An empty or null list leaves chatID unchanged.
                                    chatID = messagesEntity.getMessages?.get(0)?.chat_id
                                }
                                _getMessageData.value = Content(messagesEntity)
                            }

                        }

                        Resource.Status.ERROR -> {
                            _getMessageData.value =
                                ErrorMessageState(it.message.toString())

                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * The channel name is rebuilt from the current messageData and user id. Sends and uploads
     * never change category_id, item_id or receiver_id, so it matches the subscribed name.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            // The ids are joined without separators. For example, category 2, item 15, user 7 and
            // receiver 30 give "private-chat_channel-215730".
            pusher.unsubscribe(
                "private-chat_channel-${messageData.category_id}${messageData.item_id}${_userInfoState.value.id}${messageData.receiver_id}"
            )
        } catch (ex: Exception) {

        }

        // Any unsubscribe exception is swallowed above, so playback and recording are still
        // stopped here.
        audioPlayer.stop()
        audioRecorder.stop()
    }

    /**
     * This runs on the main dispatcher, the viewModelScope default.
     */
    fun sendMessage(text: String, type: String) {
        viewModelScope.launch {
            messageData = messageData.copy(
                id = _userInfoState.value.id,
                type = type,
                message = text,
                chat_id = chatID,
                createdAt = Utils.getCurrentTime(),
                item_type = itemType
            )
            // The message is emitted locally before the server call, so the UI shows it whatever
            // the server result.
            _messageFLow.emit(messageData)
            senMessageToServer(messageData)
        }

    }

    /**
     * Each value the upload flow emits produces one message whose text is the stored file name.
     * The server call always gets "image" as its kind, whatever type is. item_type is not set in
     * this copy, so it keeps the value from the previous send. A null chatID is passed as the text
     * "null".
     */
    fun uploadMedia(file: File, id: Int, type: String = "image") {
        viewModelScope.launch(Dispatchers.IO) {
            _uploadImageData.value = LoadingImageState(true)
            uploadImageUseCase.invoke(file, id, "CHAT_IMAGES_URL", chatID.toString())
                .collect {
                    messageData = messageData.copy(
                        id = _userInfoState.value.id,
                        type = type,
                        message = it.fileName,
                        chat_id = chatID,
                        createdAt = Utils.getCurrentTime()
                    )
                    senMessageToServer(messageData, "image", "${it.url}/${it.fileName}")

                }
        }
    }


    /**
     * Every value the send use case emits is taken as the chat id and stored, so later messages
     * use the server's id. Text messages are not emitted again because sendMessage already emitted
     * them.
     */
    suspend fun senMessageToServer(
        message: Message,
        type: String = "text",
        originalName: String = ""
    ) {
        sendMessageUseCase.invoke(message).collect {
            println("sendMessage Response chat ID: $it")
            chatID = it
            if (type != "text") {
                // The emitted copy is made after the server received the file name, so it carries
                // the full media path instead.
                _messageFLow.emit(message.copy(message = originalName))
            }
        }
    }

    /**
     * Results are written from the IO thread without switching to Main. MutableStateFlow.value can
     * be set from any thread.
     */
    fun getOtherUserData(userID: Int) {
        _chatUserInfoState.value = LoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            userInfoUseCase.invoke(userID).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { userInfo ->
                            _chatUserInfoState.value = Success(userInfo)
                        }
                    }

                    Resource.Status.ERROR -> {
                        _chatUserInfoState.value =
                            ErrorState(it.message.toString())
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Two listeners are registered. The subscription listener only logs channel events, while the
     * one bound to "chat" turns each event into a Message for the shared flow.
     */
    private fun subscribeToChannel() {
        Log.e(
            "**********",
            "channel: private-chat_channel-${messageData.category_id}${messageData.item_id}${_userInfoState.value.id}${messageData.receiver_id}"
        )
        // Logging out closes the connection; the next session's conversation opens it again
        // (connect does nothing on a connection that is open).
        pusher.connect()
        // This name must stay identical to the one built in onCleared, or that unsubscribe targets
        // a different channel.
        pusher.subscribePrivate(
            "private-chat_channel-${messageData.category_id}${messageData.item_id}${_userInfoState.value.id}${messageData.receiver_id}",
            object : ChannelEventListener, PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent?) {
                    Log.e(
                        "**********",
                        "event: ${event?.getChannelName()} , ${event?.eventName} , ${event?.data}"
                    )
                }

                override fun onSubscriptionSucceeded(channelName: String?) {
                    Log.e("**********", "channelName: $channelName")
                }

                override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
                    Log.e("**********", "onAuthenticationFailure: $message")
                }

            }).bind("chat", object : PrivateChannelEventListener {
            override fun onAuthenticationFailure(message: String, e: Exception) {
                Log.e("Pusher streamInfo", "Authentication failure: $message")
            }

            override fun onSubscriptionSucceeded(channelName: String) {
                Log.e("Pusher streamInfo", "onSubscriptionSucceeded: $channelName")
            }

            // Event data is parsed as Message JSON. Data that is null or parses to null produces
            // no message.
            override fun onEvent(event: PusherEvent) {
                Log.e("Pusher", "streamInfo: ${event.data}")
                event.data?.let {
                    // emit is a suspend function, so each parsed message is emitted from a
                    // coroutine on viewModelScope.
                    Moshi.Builder().build().adapter(Message::class.java).lenient().fromJson(it)?.let {msg->
                        viewModelScope.launch {
                            // Incoming timestamps are UNIX seconds; convert to local time text
                            msg.createdAt = msg.createdAt?.toLong()?.let { Utils.convertUNIXtoCurrentTimeZOne(it) }
                            _messageFLow.emit(msg)
                        }

                    }
                }
            }
        })

    }

    /**
     * Lets the UI push an error text into the message list state.
     */
    fun onErrorState(error: String) {
        _getMessageData.value = ErrorMessageState(error)
    }

    fun startAudioRecording(file: File) {
        audioRecorder.start(file)
    }

    fun stopRecording() {
        audioRecorder.stop()
    }

    /**
     * currentAudioId is set before playback starts, so the UI can mark the clip at once. The
     * player's onStop clears it and sets progress to null, and each progress callback publishes
     * (duration, position).
     */
    fun playAudioRecording(url: String) {
        viewModelScope.launch {
            currentAudioId.value = url
            audioPlayer.playFile(
                url = url,
                onStop = {
                    currentAudioId.value = ""
                    progressState.value = null
                },
                onProgress = {duration, position ->
                    progressState.value = Pair(duration, position)
                }
            )
        }
    }

    /**
     * A manual stop leaves progress at (0, 0), while a natural end leaves it null.
     */
    fun stopAudioPlaying() {
        audioPlayer.stop()
        currentAudioId.value = ""
        progressState.value = Pair(0, 0)
    }

    /**
     * The value goes to the player unchanged, so it uses the same units as the reported position.
     */
    fun seekTo(value: Int) {
        audioPlayer.seekTo(value)
    }
}
