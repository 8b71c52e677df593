/*
 * Maps the motor_makes response between JSON and Motor_makesQuery.Data in both directions. Data
 * handles the outer object and passes each entry of the motor_makes array to Motor_make, which
 * holds two nullable strings, id and title. Reading matches keys through selectName and
 * RESPONSE_NAMES, and writing emits names and values in a fixed order inside an object opened
 * elsewhere.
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
import com.ixrovia.common.Motor_makesQuery

public object Motor_makesQuery_ResponseAdapter {
  public object Data : Adapter<Motor_makesQuery.Data> {
    /**
     * Branch 0 in fromJson relies on "motor_makes" being at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("motor_makes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Motor_makesQuery.Data {
      var _motor_makes: List<Motor_makesQuery.Motor_make?>? = null

      // Ends on any index other than 0. A missing motor_makes key leaves the result null rather
      // than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Produces List<Motor_make?>?. For example, {"motor_makes":[]} gives an empty list,
          // while {"motor_makes":null} gives null.
          0 -> _motor_makes = Motor_make.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Motor_makesQuery.Data(
        motor_makes = _motor_makes,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Motor_makesQuery.Data
    ) {
      writer.name("motor_makes")
      Motor_make.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.motor_makes)
    }
  }

  public object Motor_make : Adapter<Motor_makesQuery.Motor_make> {
    /**
     * Index 0 feeds _id and index 1 feeds _title. Reordering this list without changing the
     * branches would swap the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Motor_makesQuery.Motor_make {
      var _id: String? = null
      var _title: String? = null

      // A key that appears twice overwrites the earlier value, and keys that never appear leave
      // their fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Motor_makesQuery.Motor_make(id = _id,
        title = _title,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Motor_makesQuery.Motor_make
    ) {
      // Output always has both keys, with an explicit null when a value is missing.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
