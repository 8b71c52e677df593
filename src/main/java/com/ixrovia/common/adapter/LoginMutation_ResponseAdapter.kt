/*
 * Converts the JSON payload of the login mutation response to and from the LoginMutation Data,
 * Login and User models. Data reads its "login" key through Login, and Login reads its "user" key
 * through User, so parsing descends one nested JSON object per level. Each level wraps the inner
 * adapter with obj() so that nested objects are opened and closed, and with nullable() so that a
 * JSON null yields a null field. Reading accepts keys in any order, while writing emits every
 * field in a fixed order.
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
import com.ixrovia.common.LoginMutation

object LoginMutation_ResponseAdapter {
  object Data : Adapter<LoginMutation.Data> {
    /**
     * A key's position in this list is the number its when branch matches, so reordering the list
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "login"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.Data {
      var _login: LoginMutation.Login? = null
      while (true) {
        // selectName returns the position of the next key in RESPONSE_NAMES, and any other result,
        // such as the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _login = Login.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "login" never appears in the payload, _login keeps its initial null rather than causing
      // an error.
      return LoginMutation.Data(
        login = _login
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.Data,
    ) {
      // Only a name-value pair is written here, so the caller must already be inside an open JSON
      // object.
      writer.name("login")
      Login.obj().nullable().toJson(writer, customScalarAdapters, value.login)
    }
  }

  object Login : Adapter<LoginMutation.Login> {
    /**
     * For example, the key "status" sits at position 3 and so goes to the branch that fills
     * _status.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "user",
      "token",
      "message",
      "status",
      "refresh_token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.Login {
      var _user: LoginMutation.User? = null
      var _token: String? = null
      var _message: String? = null
      var _status: String? = null
      var _refresh_token: String? = null
      // Keys may arrive in any order, and if a key repeats, the later value overwrites the earlier
      // one because each branch simply reassigns its variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _refresh_token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields missing from the payload stay null, so a partial response still produces a Login.
      return LoginMutation.Login(
        user = _user,
        token = _token,
        message = _message,
        status = _status,
        refresh_token = _refresh_token
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.Login,
    ) {
      // Every field is written even when it is null, in the order listed here rather than the
      // order in which it was read.
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("refresh_token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refresh_token)
    }
  }

  object User : Adapter<LoginMutation.User> {
    /**
     * Positions 0 to 6 are read as strings and position 7 as a boolean, matching the branches
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createdAt",
      "email",
      "first_name",
      "id",
      "phone",
      "last_name",
      "image",
      "is_premium"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.User {
      var _createdAt: String? = null
      var _email: String? = null
      var _first_name: String? = null
      var _id: String? = null
      var _phone: String? = null
      var _last_name: String? = null
      var _image: String? = null
      var _is_premium: Boolean? = null
      while (true) {
        // For example, "phone" matches position 4 and is read into _phone as a nullable string.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Only is_premium uses the boolean adapter, so a string value under this key would not
          // be read as a boolean.
          7 -> _is_premium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginMutation.User(
        createdAt = _createdAt,
        email = _email,
        first_name = _first_name,
        id = _id,
        phone = _phone,
        last_name = _last_name,
        image = _image,
        is_premium = _is_premium
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.User,
    ) {
      // The keys are written in the same order as RESPONSE_NAMES, and a null value is written as
      // JSON null rather than left out.
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("is_premium")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_premium)
    }
  }
}
