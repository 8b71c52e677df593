/*
 * Converts the JSON response of the userInfo query to and from the UserInfoQuery model classes.
 * Data unwraps the top-level "userInfo" key and hands the nested object to UserInfo through
 * obj().nullable(), which opens and closes that JSON object and lets it be null. UserInfo fills
 * eight nullable fields, seven strings and the boolean is_premium, by matching keys against
 * RESPONSE_NAMES. toJson writes the same eight keys back in list order.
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
import com.ixrovia.common.UserInfoQuery

object UserInfoQuery_ResponseAdapter {
  // Data

  object Data : Adapter<UserInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoQuery.Data {
      var userInfo: UserInfoQuery.UserInfo? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "userInfo" key and an explicit JSON null both end up as a null userInfo.
          0 -> userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserInfoQuery.Data(
        userInfo = userInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInfoQuery.Data) {
      writer.name("userInfo")
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  // UserInfo

  object UserInfo : Adapter<UserInfoQuery.UserInfo> {
    /**
     * Positions here are the branch numbers in fromJson; "last_name" comes before "createdAt", so
     * they are indices 3 and 4, not the other way round.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "id",
      "first_name",
      "last_name",
      "createdAt",
      "email",
      "is_premium",
      "phone"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoQuery.UserInfo {
      var image: String? = null
      var id: String? = null
      var first_name: String? = null
      var last_name: String? = null
      var createdAt: String? = null
      var email: String? = null
      var is_premium: Boolean? = null
      var phone: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // is_premium is the only field here read with the boolean adapter, so a string value
          // under this key will not decode as a string.
          6 -> is_premium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserInfoQuery.UserInfo(
        image = image,
        id = id,
        first_name = first_name,
        last_name = last_name,
        createdAt = createdAt,
        email = email,
        is_premium = is_premium,
        phone = phone
      )
    }

    /**
     * Emits every key, nulls included, so a round trip through fromJson and toJson keeps all eight
     * keys even when the input had fewer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInfoQuery.UserInfo) {
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("is_premium")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_premium)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
