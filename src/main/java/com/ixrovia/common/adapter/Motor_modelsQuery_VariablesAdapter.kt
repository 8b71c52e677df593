/*
 * Writes the makeId variable of the motor models query as JSON. fromJson throws
 * IllegalStateException because variables are only sent, never parsed.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.Motor_modelsQuery

public object Motor_modelsQuery_VariablesAdapter : Adapter<Motor_modelsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Motor_modelsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Motor_modelsQuery,
  ) {
    // makeId is sent only when it is Optional.Present, either as an Int or, for Present(null), as
    // an explicit JSON null; Absent omits the key.
    if (value.makeId is Optional.Present) {
      writer.name("makeId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.makeId)
    }
  }
}
