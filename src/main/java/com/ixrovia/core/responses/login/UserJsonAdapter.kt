/*
 * Reads and writes User as a JSON object with eight keys, all optional and nullable. Every string
 * field shares one nullable String adapter, and isFromLogin uses a nullable Boolean adapter. While
 * reading, a bit mask records which keys were present. When all eight appear, the primary
 * constructor runs. Otherwise the constructor that takes a mask is found reflectively, cached and
 * given the mask, so absent fields take their declared defaults.
 */
package com.ixrovia.core.responses.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Option index i matches bit 1 shl i in mask0, from createdAt at bit 0 to isFromLogin at bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "email", "firstName",
      "id", "phone", "lastName", "image", "isFromLogin")

  /**
   * A key holding JSON null sets its field to null. A missing key instead keeps the field's
   * declared default.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "createdAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isFromLogin")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
    }

  override fun fromJson(reader: JsonReader): User {
    var createdAt: String? = null
    var email: String? = null
    var firstName: String? = null
    var id: String? = null
    var phone: String? = null
    var lastName: String? = null
    var image: String? = null
    var isFromLogin: Boolean? = null
    // Starts with all 32 bits set. Each key read clears its bit, so a bit still set means that
    // parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          isFromLogin = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 has only bits 0 to 7 clear, which means every key was seen. For example, JSON lacking
    // only phone leaves mask0 = -256 or 16 = -240, so the reflective path is taken.
    if (mask0 == -256) {
      // All parameters with defaults are set, invoke the constructor directly
      return User(
          createdAt = createdAt,
          email = email,
          firstName = firstName,
          id = id,
          phone = phone,
          lastName = lastName,
          image = image,
          isFromLogin = isFromLogin
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<User> = this.constructorRef ?: User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Int argument is the mask, and the last argument is passed as null. Set bits for
      // firstName, id, phone, lastName or isFromLogin yield their declared defaults in place of
      // the null locals.
      return localConstructor.newInstance(
          createdAt,
          email,
          firstName,
          id,
          phone,
          lastName,
          image,
          isFromLogin,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("isFromLogin")
    nullableBooleanAdapter.toJson(writer, value_.isFromLogin)
    writer.endObject()
  }
}
