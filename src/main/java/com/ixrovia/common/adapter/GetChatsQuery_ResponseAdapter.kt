/*
 * Converts the JSON response of the getChats query into GetChatsQuery model objects and back, with
 * one adapter object per level of the result: Data holds the top-level list, GetChat each chat
 * entry, and Item, Receiver and Sender the objects nested in a chat. Each fromJson reads field
 * names through selectName against its RESPONSE_NAMES list, stores each matched value in a local
 * nullable variable and builds the model once the loop ends, so a field absent from the JSON stays
 * null. Nested values are read by wrapping the child adapter with obj(), nullable() and list(),
 * which handle the surrounding braces, JSON null and arrays. Each toJson writes every field by
 * name in a fixed order, null ones included.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.GetChatsQuery

@Suppress("SAFE_CALL_WILL_CHANGE_NULLABILITY", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetChatsQuery_ResponseAdapter {
  /**
   * @return getChats
   */
  public object Data : Adapter<GetChatsQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so the when branches
     * below must follow the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getChats")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetChatsQuery.Data {
      var _getChats: List<GetChatsQuery.GetChat?>? = null

      // Loops until selectName returns a number that is not an index of RESPONSE_NAMES, which ends
      // this object's fields; if getChats never matched, the value stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: GetChat.obj() reads one chat object, nullable()
          // lets a JSON null entry stand as null, list() reads the array, and the outer nullable()
          // lets the whole getChats value be null.
          0 -> _getChats = GetChat.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatsQuery.Data(
        getChats = _getChats
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetChatsQuery.Data,
    ) {
      // The name goes out before its value, and the same adapter chain as in fromJson writes the
      // list, so a null list or a null entry comes out as JSON null.
      writer.name("getChats")
      GetChat.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.getChats)
    }
  }

  /**
   * @return category_id
   * @return createdAt
   * @return id
   * @return item_id
   * @return type
   * @return item
   * @return receiver
   * @return receiver_id
   * @return sender_id
   * @return sender
   */
  public object GetChat : Adapter<GetChatsQuery.GetChat> {
    /**
     * Ten names, indexed 0 to 9; for example a key receiver_id matches index 7 and lands in the
     * _receiver_id branch. Adding a field means appending its name here and adding a branch with
     * that same index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category_id", "createdAt", "id", "item_id",
        "type", "item", "receiver", "receiver_id", "sender_id", "sender")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetChatsQuery.GetChat {
      // Every field starts as null and changes only if its name appears in the JSON, so an object
      // with keys missing still builds.
      var _category_id: Int? = null
      var _createdAt: String? = null
      var _id: String? = null
      var _item_id: Int? = null
      var _type: String? = null
      var _item: GetChatsQuery.Item? = null
      var _receiver: GetChatsQuery.Receiver? = null
      var _receiver_id: Int? = null
      var _sender_id: Int? = null
      var _sender: GetChatsQuery.Sender? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _item_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Item, Receiver and Sender are single nested objects, so they use obj() and nullable()
          // without list().
          5 -> _item = Item.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _receiver = Receiver.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _receiver_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sender_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _sender = Sender.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Values are passed by name, so the argument order here does not need to match
      // RESPONSE_NAMES.
      return GetChatsQuery.GetChat(
        category_id = _category_id,
        createdAt = _createdAt,
        id = _id,
        item_id = _item_id,
        type = _type,
        item = _item,
        receiver = _receiver,
        receiver_id = _receiver_id,
        sender_id = _sender_id,
        sender = _sender
      )
    }

    /**
     * Writes no braces itself and relies on the caller, such as the obj() wrapper, to open and
     * close the object; the ten fields go out in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetChatsQuery.GetChat,
    ) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)

      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("item_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.item_id)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      // A null item is written as JSON null through nullable() rather than being left out.
      writer.name("item")
      Item.obj().nullable().toJson(writer, customScalarAdapters, value.item)

      writer.name("receiver")
      Receiver.obj().nullable().toJson(writer, customScalarAdapters, value.receiver)

      writer.name("receiver_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.receiver_id)

      writer.name("sender_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sender_id)

      writer.name("sender")
      Sender.obj().nullable().toJson(writer, customScalarAdapters, value.sender)
    }
  }

  /**
   * @return image
   * @return title
   */
  public object Item : Adapter<GetChatsQuery.Item> {
    /**
     * Index 0 fills _image and index 1 fills _title in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("image", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetChatsQuery.Item {
      var _image: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatsQuery.Item(
        image = _image,
        title = _title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetChatsQuery.Item,
    ) {
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @return first_name
   * @return last_name
   * @return image
   */
  public object Receiver : Adapter<GetChatsQuery.Receiver> {
    /**
     * Receiver lists last_name before image, while Sender lists image before last_name; each when
     * must follow its own list's order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("first_name", "last_name", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetChatsQuery.Receiver {
      var _first_name: String? = null
      var _last_name: String? = null
      var _image: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatsQuery.Receiver(
        first_name = _first_name,
        last_name = _last_name,
        image = _image
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetChatsQuery.Receiver,
    ) {
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @return first_name
   * @return image
   * @return last_name
   */
  public object Sender : Adapter<GetChatsQuery.Sender> {
    public val RESPONSE_NAMES: List<String> = listOf("first_name", "image", "last_name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetChatsQuery.Sender {
      var _first_name: String? = null
      var _image: String? = null
      var _last_name: String? = null

      while (true) {
        // Here index 1 is image, not last_name as it is in Receiver.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatsQuery.Sender(
        first_name = _first_name,
        image = _image,
        last_name = _last_name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetChatsQuery.Sender,
    ) {
      // Output follows this adapter's own order, so Sender writes image before last_name.
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
    }
  }
}
