/*
 * Converts LoginEntity to and from a JSON object with the keys token, refreshToken and user. Both
 * strings go through one String adapter, and the user goes through the User adapter taken from the
 * same Moshi instance. Reading collects each field as it appears, in any order, and skips unknown
 * keys. The entity is built only after the object ends. Writing emits the three keys in a fixed
 * order.
 */
package com.ixrovia.core.responses.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginEntity>() {
  /**
   * Index order here matches the branches in fromJson: 0 is token, 1 is refreshToken and 2 is
   * user.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "refreshToken", "user")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "token")

  private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java, emptySet(),
      "user")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LoginEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): LoginEntity {
    var token: String? = null
    var refreshToken: String? = null
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any of the three keys throws at once, rather than leaving the field unset.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which throws a missing-property error
    // here. A repeated key keeps its last value.
    return LoginEntity(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
