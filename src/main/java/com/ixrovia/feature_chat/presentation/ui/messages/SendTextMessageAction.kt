/*
 * When invoked, it passes the given text to the view model's sendMessage with type "text".
 */
package com.ixrovia.feature_chat.presentation.ui.messages

data class SendTextMessageAction(
    private val messageViewModel: MessageViewModel,
) : (String) -> Unit {
    override fun invoke(message: String) {
        messageViewModel.sendMessage(message, "text")
    }
}
