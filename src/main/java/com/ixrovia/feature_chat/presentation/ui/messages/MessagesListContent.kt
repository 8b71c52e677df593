/*
 * Produces the LazyColumn content lambda for a chat thread, with one row per message. A message
 * whose sender_id equals the signed-in user's id is drawn with ItemChatMe; any other message is
 * drawn with ItemChatOther. Each row is wired to navigation actions for profiles, image sliders
 * and the video tab. The list is read through a Ref each time the lambda runs, so replacing its
 * element changes what the next composition shows.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavHostController
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.feature_chat.presentation.ui.messages.components.ItemChatMe
import com.ixrovia.feature_chat.presentation.ui.messages.components.ItemChatOther
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.UserInfoState
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref

fun MessagesListContent(
    messageList: Ref.ObjectRef<SnapshotStateList<Message>>,
    userInfoState: User,
    messageViewModel: MessageViewModel,
    chatUserInfoState: UserInfoState,
    navHostController: NavHostController,
): (LazyListScope) -> Unit {
    // A null list gives zero items, so no message is indexed in that case. Otherwise the item
    // index picks the message from the current list.
    return { lazyColumn: LazyListScope ->
        lazyColumn.items(messageList.element?.size ?: 0) { element ->
            // Messages sent by the current user are drawn on the "me" side
            if (messageList.element[element].sender_id.equals(userInfoState.id)) {
                ItemChatMe(
                    message = messageList.element[element],
                    userInfoState,
                    messageViewModel,
                    onImageProfileClick = NavigateToProfileDetailsAction(navHostController),
                    onImageSliderClick = OpenImageSliderFromSentMessageAction({ messageList.element }, navHostController),
                    onImageClick = OpenVideoTabAction(navHostController),
                )
            } else {
                ItemChatOther(
                    messageList.element[element],
                    chatUserInfoState,
                    messageViewModel,
                    onImageProfileClick = OpenUserProfileAction(chatUserInfoState, navHostController),
                    onImageSliderClick = OpenImageSliderFromReceivedMessageAction({ messageList.element }, navHostController),
                    onImageClick = { url: String ->
                        val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
                        navHostController.navigate(
                            route = Destinations.VideoTabScreen.route + "/{url}".replace("{url}", encodedUrl),)
                    },
                )
            }

        }
    }

}
