/*
 * Maps the GetChatsQuery result into a ChatsEntity. Each returned chat becomes a GetChat, with the
 * item's image and title placed in a Property and both parties' names and images placed in a
 * Receiver and a Sender.
 */
package com.ixrovia.data.repository.getchats.mapper

import com.ixrovia.common.GetChatsQuery
import com.ixrovia.core.responses.chats.ChatsEntity
import com.ixrovia.core.responses.chats.GetChat
import com.ixrovia.core.responses.chats.Property
import com.ixrovia.core.responses.chats.Receiver
import com.ixrovia.core.responses.chats.Sender
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class GetChatsMapper @Inject constructor() : Mapper<ChatsEntity, GetChatsQuery.Data> {

    override fun mapToEntity(type: GetChatsQuery.Data?): ChatsEntity {
        // If the data or its getChats list is null, the entity gets a null list, not an empty one.
        // A null chat still produces a GetChat whose fields are all null except the title, which
        // becomes an empty string. createdAt is converted with toLong only when present.
        return ChatsEntity(
            type?.getChats?.map {
                GetChat(
                    category_id = it?.category_id,
                    createdAt = it?.createdAt?.toLong(),
                    id = it?.id,
                    item_id = it?.item_id,
                    property = Property(
                        it?.item?.image,
                        it?.item?.title ?: ""
                    ),
                    receiver = Receiver(
                        first_name = it?.receiver?.first_name,
                        last_name = it?.receiver?.last_name,
                        image = it?.receiver?.image,
                    ),
                    sender = Sender(
                        first_name = it?.sender?.first_name,
                        last_name = it?.sender?.last_name,
                        image = it?.sender?.image,
                    ),
                    receiver_id = it?.receiver_id,
                    sender_id = it?.sender_id,
                    type = it?.type,
                )
            }
        )
    }

}
