/*
 * Defines a GraphQL query with no variables that fetches a chat list, where each chat holds ids, a
 * type, a creation time, the linked item and the sender and receiver profiles. The Apollo runtime
 * sends the fixed operation text, name and id. It then parses the JSON reply through adapter()
 * into the nested data classes below, guided by the selection tree from rootField(). Every
 * response field is nullable, so callers must handle a missing value at each level.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.GetChatsQuery_ResponseAdapter
import com.ixrovia.common.selections.GetChatsQuerySelections

class GetChatsQuery : Query<GetChatsQuery.Data>
{
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String = "b632c9edaf37f41b2e7cd1b45128c3aff35610192190d2b96b72e8accec51515"

        val OPERATION_DOCUMENT: String
            get() = "query GetChats { getChats { category_id createdAt id item_id type item { image title } receiver { first_name last_name image } receiver_id sender_id sender { first_name image last_name } } }"

        const val OPERATION_NAME: String = "GetChats"
    }

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    /**
     * Equality depends only on the class, so any two instances are equal; this matches hashCode,
     * which also ignores instance state.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && other.javaClass == this::class.java

    /**
     * obj() wraps the generated Data adapter so it reads and writes the response as a JSON object.
     */
    override fun adapter(): Adapter<GetChatsQuery.Data> = GetChatsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        // there are no variables
    }

    /**
     * The tree starts at the response's "data" field, typed as the schema Query root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.ixrovia.common.type.Query.type
        ).selections(
            selections = GetChatsQuerySelections.__root
        ).build()

    /**
     * Both the list and each of its elements may be null.
     */
    data class Data(
        val getChats: List<GetChat?>?
    ): Query.Data

    data class GetChat(
        val category_id: Int?,
        val createdAt: String?,
        val id: String?,
        val item_id: Int?,
        val type: String?,
        val item: Item?,
        val receiver: Receiver?,
        val receiver_id: Int?,
        val sender_id: Int?,
        val sender: Sender?
    )

    data class Item(
        val image: String?,
        val title: String?
    )

    data class Receiver(
        val first_name: String?,
        val last_name: String?,
        val image: String?
    )

    data class Sender(
        val first_name: String?,
        val image: String?,
        val last_name: String?
    )
}
