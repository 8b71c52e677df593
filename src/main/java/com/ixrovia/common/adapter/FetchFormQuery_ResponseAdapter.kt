/*
 * Turns the fetchForm response into FetchFormQuery objects and back. Data reads one field that
 * holds a list of lists of form fields, where each level may be null, and passes every inner
 * element to FetchForm. FetchForm reads up to eleven named fields into nullable locals, leaves any
 * the response omits as null, and builds the model. Writing follows the same key order and writes
 * every key, with null where a value is missing.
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
import com.ixrovia.common.FetchFormQuery

public object FetchFormQuery_ResponseAdapter {
  public object Data : Adapter<FetchFormQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("fetchForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchFormQuery.Data {
      // Stays null until the fetchForm field is read, so a response without that field yields a
      // Data with a null fetchForm.
      var fetchForm: List<List<FetchFormQuery.FetchForm?>?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Two list() layers read a nested array. For [[{"id":"a"}, null], null] the outer list
          // has two entries: the first is an inner list of one FetchForm and one null, and the
          // second is null.
          0 -> fetchForm = FetchForm.obj().nullable().list().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FetchFormQuery.Data(
        fetchForm = fetchForm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchFormQuery.Data) {
      writer.name("fetchForm")
      // This must use the same wrapper chain as fromJson, so that the JSON written here reads back
      // into the same nested shape.
      FetchForm.obj().nullable().list().nullable().list().nullable().toJson(writer, customScalarAdapters, value.fetchForm)
    }
  }

  public object FetchForm : Adapter<FetchFormQuery.FetchForm> {
    /**
     * Index order matters: selectName returns a position in this list, and the branches below
     * assume that 0 is id and 10 is steps.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "category_id", "field_id", "field_name", "field_order", "field_request_type", "field_size", "field_type", "field_validation", "field_extras", "steps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchFormQuery.FetchForm {
      var id: String? = null
      var category_id: Int? = null
      var field_id: String? = null
      var field_name: String? = null
      var field_order: Int? = null
      var field_request_type: String? = null
      var field_size: Int? = null
      var field_type: String? = null
      var field_validation: String? = null
      var field_extras: String? = null
      var steps: Int? = null

      // A field sent twice keeps its last value, and the loop ends once selectName returns an
      // index outside 0 to 10.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> field_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> field_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> field_order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> field_request_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> field_size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> field_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> field_validation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> field_extras = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> steps = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every constructor argument is nullable, so a form field object with no recognised keys
      // still builds, with all eleven properties null.
      return FetchFormQuery.FetchForm(
        id = id,
        category_id = category_id,
        field_id = field_id,
        field_name = field_name,
        field_order = field_order,
        field_request_type = field_request_type,
        field_size = field_size,
        field_type = field_type,
        field_validation = field_validation,
        field_extras = field_extras,
        steps = steps
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. The caller opens the enclosing JSON object, and
     * obj() supplies it when this adapter runs as a list element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchFormQuery.FetchForm) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("field_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field_id)
      writer.name("field_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field_name)
      writer.name("field_order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.field_order)
      writer.name("field_request_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field_request_type)
      writer.name("field_size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.field_size)
      writer.name("field_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field_type)
      writer.name("field_validation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field_validation)
      writer.name("field_extras")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field_extras)
      writer.name("steps")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.steps)
    }
  }
}
