/*
 * Converts Message to and from a JSON object with Moshi. fromJson matches each name against a
 * fixed option list, reads every known value through one shared nullable-string adapter and clears
 * that field's bit in mask0. When all eleven fields were seen it calls the Message constructor
 * directly; otherwise it uses a reflected defaults constructor cached in constructorRef. toJson
 * writes the same eleven names in the same fixed order.
 */
package com.ixrovia.core.responses.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("PrivatePropertyName")
public class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {
  /**
   * The order here fixes the index selectName returns, so each name's position must match its case
   * in fromJson and its bit in mask0, with index n clearing bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sender_id",
      "receiver_id", "type", "item_id", "category_id", "message", "messgaeID", "chat_id",
      "createdAt", "id", "item_type")

  /**
   * One adapter serves all eleven fields because each is String?, so a JSON null value reads back
   * as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sender_id")

  @Volatile
  private var constructorRef: Constructor<Message>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Message").append(')') }

  override fun fromJson(reader: JsonReader): Message {
    var sender_id: String? = null
    var receiver_id: String? = null
    var type: String? = null
    var item_id: String? = null
    var category_id: String? = null
    var message: String? = null
    var messgaeID: String? = null
    var chat_id: String? = null
    var createdAt: String? = null
    var id: String? = null
    var item_type: String? = null
    // Starts with all 32 bits set, and each field read clears its own bit, so a bit still set
    // among the low eleven marks a field absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name repeated in the JSON is read again and overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sender_id = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the field counts as present with a null
          // value.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          receiver_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          item_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          category_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          messgaeID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          chat_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          item_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with its low eleven bits cleared, meaning every key appeared. For example,
    // if only message and id appeared, mask0 is 0xfffffddf and the else branch runs.
    return if (mask0 == 0xfffff800.toInt()) {
      Message(
        sender_id = sender_id,
        receiver_id = receiver_id,
        type = type,
        item_id = item_id,
        category_id = category_id,
        message = message,
        messgaeID = messgaeID,
        chat_id = chat_id,
        createdAt = createdAt,
        id = id,
        item_type = item_type
      )
    } else {
      // The extra Int and marker parameters let the constructor apply a parameter's default
      // wherever its mask bit is set; every default here is null, so the result equals the direct
      // call.
      val localConstructor = constructorRef ?:
          Message::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          sender_id,
          receiver_id,
          type,
          item_id,
          category_id,
          message,
          messgaeID,
          chat_id,
          createdAt,
          id,
          item_type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Message?) {
    if (value_ == null) {
      // A null Message is rejected here, so callers that need null written must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null field is written as null or left out depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("sender_id")
    nullableStringAdapter.toJson(writer, value_.sender_id)
    writer.name("receiver_id")
    nullableStringAdapter.toJson(writer, value_.receiver_id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value_.item_id)
    writer.name("category_id")
    nullableStringAdapter.toJson(writer, value_.category_id)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("messgaeID")
    nullableStringAdapter.toJson(writer, value_.messgaeID)
    writer.name("chat_id")
    nullableStringAdapter.toJson(writer, value_.chat_id)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("item_type")
    nullableStringAdapter.toJson(writer, value_.item_type)
    writer.endObject()
  }
}
