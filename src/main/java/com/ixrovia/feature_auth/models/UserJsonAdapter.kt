/*
 * Reads and writes User as a JSON object with the seven property names as keys. fromJson matches
 * each key to a slot by index, rejects an explicit null, skips unknown keys and fills absent ones
 * from User's defaults. toJson writes every property every time, in the same order. One String
 * adapter and one Boolean adapter, both taken from the given Moshi, do the per-value work.
 */
package com.ixrovia.feature_auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Name index n is the branch n in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "phoneNum", "password", "verificationCode", "isForgetPassword", "token")

  /**
   * Shared by all six String properties; the name passed in is only used in Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isForgetPassword")

  override fun toString(): String = "GeneratedJsonAdapter(User)"

  override fun fromJson(reader: JsonReader): User {
    var firstName: String? = null
    var lastName: String? = null
    var phoneNum: String? = null
    var password: String? = null
    var verificationCode: String? = null
    var isForgetPassword: Boolean? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, for example 2 for "phoneNum"; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null throws the exception Util.unexpectedNull builds, naming the
        // property and the reader's path. So {"firstName":null} fails, while {} yields an empty
        // firstName.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        2 -> phoneNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNum",
            "phoneNum", reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        4 -> verificationCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("verificationCode", "verificationCode", reader)
        5 -> isForgetPassword = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isForgetPassword", "isForgetPassword", reader)
        6 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys take the constructor's defaults.
    val defaults = User()
    // For {"phoneNum":"5"}, the result has phoneNum "5", five other empty strings and
    // isForgetPassword false.
    return User(
        firstName = firstName ?: defaults.firstName,
        lastName = lastName ?: defaults.lastName,
        phoneNum = phoneNum ?: defaults.phoneNum,
        password = password ?: defaults.password,
        verificationCode = verificationCode ?: defaults.verificationCode,
        isForgetPassword = isForgetPassword ?: defaults.isForgetPassword,
        token = token ?: defaults.token
    )
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaults are written too: User() becomes six empty strings and false, which fromJson reads
    // back to an equal User.
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("phoneNum")
    stringAdapter.toJson(writer, value_.phoneNum)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("verificationCode")
    stringAdapter.toJson(writer, value_.verificationCode)
    writer.name("isForgetPassword")
    booleanAdapter.toJson(writer, value_.isForgetPassword)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
