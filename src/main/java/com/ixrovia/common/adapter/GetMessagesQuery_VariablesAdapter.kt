/*
 * Serializes the variables of GetMessagesQuery into JSON, writing each variable only when its
 * Optional is Present; reading variables is not supported.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.GetMessagesQuery

@Suppress("SAFE_CALL_WILL_CHANGE_NULLABILITY", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetMessagesQuery_VariablesAdapter : Adapter<GetMessagesQuery> {
  /**
   * Always throws IllegalStateException, so this adapter can only be used to write variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMessagesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMessagesQuery,
  ) {
    // An Absent chatId writes neither name nor value, while Present(null) writes chatId as JSON
    // null, because present() unwraps the Optional before NullableIntAdapter writes it.
    if (value.chatId is Optional.Present) {
      writer.name("chatId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.chatId)
    }

    if (value.senderId is Optional.Present) {
      writer.name("senderId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.senderId)
    }

    if (value.receiverId is Optional.Present) {
      writer.name("receiverId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.receiverId)
    }

    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
    }

    // The five variables are written in a fixed order, chatId first and itemId last, each under
    // its own name.
    if (value.itemId is Optional.Present) {
      writer.name("itemId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemId)
    }
  }
}
