/*
 * Translates the motor_models response between JSON and Motor_modelsQuery.Data. Data reads the
 * outer object and sends each element of the motor_models array through Motor_model, which reads a
 * string id, a string title and an integer motor_make_id. Each fromJson collects fields in local
 * variables while selectName matches keys against RESPONSE_NAMES, then builds the result once the
 * loop stops. Each toJson writes the same fields back in list order, inside an object the caller
 * opens.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "IMPLICIT_CAST_TO_ANY", "ObjectPropertyName", "UnusedImport",
    "unused", "MemberVisibilityCanBePrivate", "PropertyName")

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
import com.ixrovia.common.Motor_modelsQuery

public object Motor_modelsQuery_ResponseAdapter {
  public object Data : Adapter<Motor_modelsQuery.Data> {
    /**
     * Index 0 here is what branch 0 in fromJson checks for.
     */
    public val RESPONSE_NAMES: List<String> = listOf("motor_models")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Motor_modelsQuery.Data {
      var _motor_models: List<Motor_modelsQuery.Motor_model?>? = null

      // Stops on any index other than 0, and a missing key yields Data(motor_models = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(), nullable(), list(), nullable() chain matches List<Motor_model?>?, so both
          // the list and each entry may be null.
          0 -> _motor_models = Motor_model.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Motor_modelsQuery.Data(
        motor_models = _motor_models,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Motor_modelsQuery.Data
    ) {
      writer.name("motor_models")
      Motor_model.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.motor_models)
    }
  }

  public object Motor_model : Adapter<Motor_modelsQuery.Motor_model> {
    /**
     * The three indices map to _id, _title and _motor_make_id in that order. A name added here
     * also needs a matching branch and constructor argument.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "motor_make_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Motor_modelsQuery.Motor_model {
      var _id: String? = null
      var _title: String? = null
      // Unlike id, this field is read as an integer, so {"id":"3","title":"x","motor_make_id":12}
      // yields Motor_model(id="3", title="x", motor_make_id=12).
      var _motor_make_id: Int? = null

      // Keys may arrive in any order. Any field missing from the element stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _motor_make_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Motor_modelsQuery.Motor_model(id = _id,
        title = _title,
        motor_make_id = _motor_make_id,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Motor_modelsQuery.Motor_model
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      // Written last, after id and title, and as JSON null when the value is null.
      writer.name("motor_make_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.motor_make_id)
    }
  }
}
