/*
 * Converts the JSON for the motor_extras field into Motor_extrasQuery.Data and back. Data reads
 * and writes the top-level object and passes each list element to Motor_extra, which reads and
 * writes the id and title strings. Both fromJson methods loop on selectName against their own
 * RESPONSE_NAMES, so the order of keys in the JSON does not matter. Neither toJson opens or closes
 * an object itself.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "IMPLICIT_CAST_TO_ANY", "ObjectPropertyName", "UnusedImport",
    "unused", "MemberVisibilityCanBePrivate", "PropertyName")

package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.Motor_extrasQuery

public object Motor_extrasQuery_ResponseAdapter {
  public object Data : Adapter<Motor_extrasQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so branch 0 below must
     * stay paired with "motor_extras".
     */
    public val RESPONSE_NAMES: List<String> = listOf("motor_extras")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Motor_extrasQuery.Data {
      var _motor_extras: List<Motor_extrasQuery.Motor_extra?>? = null

      // The loop runs until selectName returns an index not handled below. If the key is absent,
      // motor_extras stays null, and if it repeats, the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out, the chain allows a null element, a list of such elements and
          // a null list. For example, [{"id":"7","title":null},null] becomes [Motor_extra(id="7",
          // title=null), null].
          0 -> _motor_extras = Motor_extra.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Motor_extrasQuery.Data(
        motor_extras = _motor_extras,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Motor_extrasQuery.Data
    ) {
      writer.name("motor_extras")
      // Uses the same chain as fromJson, so a null list is written as JSON null and null elements
      // keep their places.
      Motor_extra.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.motor_extras)
    }
  }

  public object Motor_extra : Adapter<Motor_extrasQuery.Motor_extra> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    /**
     * This method does not begin or end an object, so the obj() wrapper in Data's chain has to
     * enclose it.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Motor_extrasQuery.Motor_extra {
      var _id: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Motor_extrasQuery.Motor_extra(id = _id,
        title = _title,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Motor_extrasQuery.Motor_extra
    ) {
      // Writes id and then title, whatever order they were read in.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
