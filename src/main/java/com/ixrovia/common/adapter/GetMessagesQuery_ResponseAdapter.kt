/*
 * Converts the JSON response of the getMessages query to and from GetMessagesQuery model objects.
 * Data reads the top-level getMessages array and hands each element to GetMessage, which matches
 * field names through selectName against its RESPONSE_NAMES list, keeps each matched value in a
 * local variable and builds the model when no listed name is left. Fields absent from the JSON
 * stay null, and toJson writes all seven fields by name, nulls included, in list order.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.GetMessagesQuery

@Suppress("SAFE_CALL_WILL_CHANGE_NULLABILITY", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetMessagesQuery_ResponseAdapter {
  /**
   * @return getMessages
   */
  public object Data : Adapter<GetMessagesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getMessages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.Data {
      var _getMessages: List<GetMessagesQuery.GetMessage?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads an optional array of optional message objects: obj() handles each object's
          // braces, the inner nullable() a null entry and the outer nullable() a null array.
          0 -> _getMessages = GetMessage.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMessagesQuery.Data(
        getMessages = _getMessages
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMessagesQuery.Data,
    ) {
      writer.name("getMessages")
      GetMessage.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.getMessages)
    }
  }

  /**
   * @return chat_id
   * @return createdAt
   * @return id
   * @return message
   * @return receiver_id
   * @return sender_id
   * @return type
   */
  public object GetMessage : Adapter<GetMessagesQuery.GetMessage> {
    /**
     * Seven names indexed 0 to 6; a key message matches index 3 and fills _message, so the when
     * branches must keep this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("chat_id", "createdAt", "id", "message",
        "receiver_id", "sender_id", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.GetMessage {
      // chat_id, receiver_id and sender_id are read as Int, while id is read as a String.
      var _chat_id: Int? = null
      var _createdAt: String? = null
      var _id: String? = null
      var _message: String? = null
      var _receiver_id: Int? = null
      var _sender_id: Int? = null
      var _type: String? = null

      // Ends when selectName gives no index from the list; the collected values, null wherever no
      // key matched, then form the model.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chat_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _receiver_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sender_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMessagesQuery.GetMessage(
        chat_id = _chat_id,
        createdAt = _createdAt,
        id = _id,
        message = _message,
        receiver_id = _receiver_id,
        sender_id = _sender_id,
        type = _type
      )
    }

    /**
     * Writes no braces itself, so the enclosing object comes from the caller's obj() wrapper; null
     * fields are written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMessagesQuery.GetMessage,
    ) {
      writer.name("chat_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.chat_id)

      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("receiver_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.receiver_id)

      writer.name("sender_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sender_id)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
