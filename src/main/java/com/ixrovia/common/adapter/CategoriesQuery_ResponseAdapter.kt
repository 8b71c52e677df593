/*
 * Turns the categories query response into CategoriesQuery objects and back. Data reads the single
 * categories field and passes each list element to Category through the obj(), nullable() and
 * list() wrappers, so the field is a possibly null list of possibly null categories. Category
 * fills eight nullable locals from the fields it recognises and builds the model from them, so any
 * field the response leaves out stays null. Writing mirrors reading and emits every key, even when
 * its value is null.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.CategoriesQuery

public object CategoriesQuery_ResponseAdapter {
  public object Data : Adapter<CategoriesQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.Data {
      var categories: List<CategoriesQuery.Category?>? = null

      // Reads one field after another until selectName returns something other than a listed
      // index, which ends the loop; a repeated field overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: obj() reads one category object, nullable()
          // allows null elements, list() reads the array, and the outer nullable() lets the whole
          // field be null. For [{"id":"1"}, null] the result holds one Category and one null.
          0 -> categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CategoriesQuery.Data(
        categories = categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery.Data) {
      writer.name("categories")
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  public object Category : Adapter<CategoriesQuery.Category> {
    /**
     * Index 3 is parent_id and index 4 is show_on_screen, both read as Int. Reordering these names
     * without reordering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "parent_id", "show_on_screen", "has_child", "has_form", "service_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.Category {
      var id: String? = null
      var title: String? = null
      var image: String? = null
      var parent_id: Int? = null
      var show_on_screen: Int? = null
      var has_child: Boolean? = null
      var has_form: Boolean? = null
      var service_type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> parent_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> show_on_screen = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> has_child = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> has_form = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> service_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CategoriesQuery.Category(
        id = id,
        title = title,
        image = image,
        parent_id = parent_id,
        show_on_screen = show_on_screen,
        has_child = has_child,
        has_form = has_form,
        service_type = service_type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery.Category) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("parent_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.parent_id)
      writer.name("show_on_screen")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.show_on_screen)
      writer.name("has_child")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.has_child)
      writer.name("has_form")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.has_form)
      writer.name("service_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.service_type)
    }
  }
}
