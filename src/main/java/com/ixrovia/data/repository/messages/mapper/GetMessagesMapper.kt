/*
 * Turns message query data into a MessagesEntity, one Message per returned item, with ids rendered
 * as text and creation times converted by Utils to the current time zone.
 */
package com.ixrovia.data.repository.messages.mapper

import com.ixrovia.common.GetMessagesQuery
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.responses.messages.MessagesEntity
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

class GetMessagesMapper @Inject constructor(): Mapper<MessagesEntity, GetMessagesQuery.Data?> {
    override fun mapToEntity(type: GetMessagesQuery.Data?): MessagesEntity {
        // A null payload or null list leaves the entity's list null, not empty; a null item or id
        // becomes the text "null", since toString on a null value returns that.
        val getMessages = type?.getMessages?.map {
            val createdAt = it?.createdAt
            val timeStamp = if (createdAt != null) {
                Utils.convertUNIXtoCurrentTimeZOne(createdAt.toLong())
            } else {
                null
            }
            Message(sender_id = it?.sender_id.toString(),
                receiver_id = it?.receiver_id.toString(),
                type = it?.type,
                message = it?.message,
                chat_id = it?.chat_id.toString(),
                id = it?.id.toString(),
                createdAt = timeStamp
            )
        }
        return MessagesEntity(getMessages)
    }

}
