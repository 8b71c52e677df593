/*
 * Converts the JSON response of the userVerfication mutation to and from the
 * UserVerficationMutation model classes. Data reads the top-level "userVerfication" key and
 * delegates to UserVerfication through obj().nullable(), which opens and closes the nested object
 * and allows it to be null. UserVerfication decodes a nullable boolean isExist and two nullable
 * strings, status and token.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.UserVerficationMutation

object UserVerficationMutation_ResponseAdapter {
  // Data

  object Data : Adapter<UserVerficationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userVerfication"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVerficationMutation.Data {
      var userVerfication: UserVerficationMutation.UserVerfication? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key is absent or JSON null, the result carries a null userVerfication.
          0 -> userVerfication = UserVerfication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserVerficationMutation.Data(
        userVerfication = userVerfication
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVerficationMutation.Data) {
      writer.name("userVerfication")
      UserVerfication.obj().nullable().toJson(writer, customScalarAdapters, value.userVerfication)
    }
  }

  // UserVerfication

  object UserVerfication : Adapter<UserVerficationMutation.UserVerfication> {
    /**
     * Index 0 is read as a boolean and indices 1 and 2 as strings in fromJson, so reordering this
     * list would send values to the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "isExist",
      "status",
      "token"
    )

    /**
     * Unmatched fields keep their initial null. For {"isExist":true,"status":"ok"}, isExist
     * becomes true, status becomes "ok", and token stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVerficationMutation.UserVerfication {
      var isExist: Boolean? = null
      var status: String? = null
      var token: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isExist = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserVerficationMutation.UserVerfication(
        isExist = isExist,
        status = status,
        token = token
      )
    }

    /**
     * Writes isExist, status and token in that order on every call, writing null for any that are
     * unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVerficationMutation.UserVerfication) {
      writer.name("isExist")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExist)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
