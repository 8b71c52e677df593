/*
 * Describes one GraphQL query operation, GetMessages, that fetches messages filtered by up to five
 * optional integer ids. The data class holds the filter variables, and the query methods give the
 * client its id, query text, name, a writer for the variables and a parser for the response. The
 * parsed result is Data, which holds a nullable list of nullable GetMessage rows.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.GetMessagesQuery_ResponseAdapter
import com.ixrovia.common.adapter.GetMessagesQuery_VariablesAdapter
import com.ixrovia.common.selections.GetMessagesQuerySelections

/**
 * Each filter defaults to Optional.Absent, so it is left out of the variables;
 * Optional.Present(null) sends an explicit null instead.
 */
data class GetMessagesQuery(
  val chatId: Optional<Int?> = Optional.Absent,
  val senderId: Optional<Int?> = Optional.Absent,
  val receiverId: Optional<Int?> = Optional.Absent,
  val categoryId: Optional<Int?> = Optional.Absent,
  val itemId: Optional<Int?> = Optional.Absent,
) : Query<GetMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at "data" with the schema's Query type, so the response fields can be
   * matched to what was requested.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixrovia.common.type.Query.type
    )
    .selections(GetMessagesQuerySelections.__root)
    .build()

  data class Data(
    val getMessages: List<GetMessage?>?,
  ) : Query.Data

  /**
   * Property names match the fields selected in OPERATION_DOCUMENT, including the snake_case ones,
   * and every value may be null.
   */
  data class GetMessage(
    val chat_id: Int?,
    val createdAt: String?,
    val id: String?,
    val message: String?,
    val receiver_id: Int?,
    val sender_id: Int?,
    val type: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ebe4de6ad6deb05ed15f10b5fc4c1c3a3ca5160243542152df8518ec0d095488"

    /**
     * ${'$'} yields a literal dollar sign, so GraphQL variables such as chatId are not read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetMessages(${'$'}chatId: Int, ${'$'}senderId: Int, ${'$'}receiverId: Int, ${'$'}categoryId: Int, ${'$'}itemId: Int) { getMessages(chat_id: ${'$'}chatId, sender_id: ${'$'}senderId, receiver_id: ${'$'}receiverId, category_id: ${'$'}categoryId, item_id: ${'$'}itemId) { chat_id createdAt id message receiver_id sender_id type } }"

    const val OPERATION_NAME: String = "GetMessages"
  }
}
