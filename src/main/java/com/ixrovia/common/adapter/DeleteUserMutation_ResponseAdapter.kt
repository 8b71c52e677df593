/*
 * Maps the deleteUser mutation result between JSON and DeleteUserMutation types. Data reads the
 * deleteUser key and uses obj().nullable() to either pass a nested object to DeleteUser or keep
 * null. DeleteUser reads the optional message and status strings. Nothing in this file uses !!, so
 * missing keys give nulls instead of exceptions. Each toJson writes every key, including those
 * with null values.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.DeleteUserMutation

public object DeleteUserMutation_ResponseAdapter {
  public object Data : Adapter<DeleteUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteUserMutation.Data {
      var deleteUser: DeleteUserMutation.DeleteUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null for deleteUser gives a null result; otherwise obj() reads
          // the object's fields through DeleteUser.
          0 -> deleteUser =
              DeleteUser.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return DeleteUserMutation.Data(
        deleteUser = deleteUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteUserMutation.Data
    ) {
      writer.name("deleteUser")
      // A null deleteUser is written as a JSON null under its key; the key is not left out.
      DeleteUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteUser)
    }
  }

  public object DeleteUser : Adapter<DeleteUserMutation.DeleteUser> {
    public val RESPONSE_NAMES: List<String> = listOf("message", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteUserMutation.DeleteUser {
      var message: String? = null
      var status: String? = null

      // A missing key stays null. For example, {"status":"ok"} returns DeleteUser(message = null,
      // status = "ok").
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteUserMutation.DeleteUser(
        message = message,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteUserMutation.DeleteUser
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
