/*
 * Converts the JSON response of the updateUser mutation to and from the UpdateUserMutation model
 * classes. Data reads the single top-level "updateUser" key and passes the nested object to
 * UpdateUser through obj().nullable(), so a JSON null there gives a null updateUser instead of an
 * error. UpdateUser fills seven nullable string fields by matching each incoming key against its
 * RESPONSE_NAMES, and toJson writes them back out in a fixed order. Neither fromJson body opens or
 * closes a JSON object itself, because obj() does that around them.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.UpdateUserMutation

object UpdateUserMutation_ResponseAdapter {
  // Data

  object Data : Adapter<UpdateUserMutation.Data> {
    /**
     * Each name's position here is the number the when branch in fromJson matches on, so adding or
     * reordering names means renumbering those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "updateUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.Data {
      var updateUser: UpdateUserMutation.UpdateUser? = null
      // Reads keys until selectName returns anything other than 0, which the else branch treats as
      // the end of this object; if "updateUser" never appears, the field stays null.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateUser = UpdateUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateUserMutation.Data(
        updateUser = updateUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.Data) {
      writer.name("updateUser")
      UpdateUser.obj().nullable().toJson(writer, customScalarAdapters, value.updateUser)
    }
  }

  // UpdateUser

  object UpdateUser : Adapter<UpdateUserMutation.UpdateUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "id",
      "first_name",
      "createdAt",
      "last_name",
      "phone",
      "email"
    )

    /**
     * Each key found in RESPONSE_NAMES fills the variable at that index. For
     * {"id":"7","email":null}, id becomes "7", email is set to null, and the other five keep their
     * initial null. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.UpdateUser {
      var image: String? = null
      var id: String? = null
      var first_name: String? = null
      var createdAt: String? = null
      var last_name: String? = null
      var phone: String? = null
      var email: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateUserMutation.UpdateUser(
        image = image,
        id = id,
        first_name = first_name,
        createdAt = createdAt,
        last_name = last_name,
        phone = phone,
        email = email
      )
    }

    /**
     * Writes all seven keys every time, nulls included, so the output always has the full field
     * set whatever the input held.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.UpdateUser) {
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
