/*
 * Converts the UpdatePasswordMutation response between JSON and its model classes. Data reads the
 * "updatePassword" field and passes its object, wrapped by obj() and nullable(), to
 * UpdatePassword. UpdatePassword fills message, status and token as nullable strings, and toJson
 * walks the same two levels.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.UpdatePasswordMutation

object UpdatePasswordMutation_ResponseAdapter {
  object Data : Adapter<UpdatePasswordMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updatePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePasswordMutation.Data {
      var _updatePassword: UpdatePasswordMutation.UpdatePassword? = null
      // Loops while selectName reports index 0, "updatePassword"; a repeated key keeps the last
      // value and a missing one leaves null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _updatePassword = UpdatePassword.obj().nullable().fromJson(reader,
            customScalarAdapters)
      }
      return UpdatePasswordMutation.Data(
        updatePassword = _updatePassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePasswordMutation.Data
    ) {
      writer.name("updatePassword")
      UpdatePassword.obj().nullable().toJson(writer, customScalarAdapters,
          value.updatePassword)
    }
  }

  object UpdatePassword : Adapter<UpdatePasswordMutation.UpdatePassword> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "status",
      "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePasswordMutation.UpdatePassword {
      var _message: String? = null
      var _status: String? = null
      var _token: String? = null
      while(true) {
        // Indices 0, 1 and 2 follow RESPONSE_NAMES order, so keys may arrive in any order. Any
        // other result ends the loop, and a missing field stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePasswordMutation.UpdatePassword(
        message = _message,
        status = _status,
        token = _token
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePasswordMutation.UpdatePassword
    ) {
      // Fields are written in this fixed order, and null properties become JSON null.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
