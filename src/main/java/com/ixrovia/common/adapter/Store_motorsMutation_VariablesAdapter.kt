/*
 * Writes the motor store mutation's single args variable as JSON. fromJson throws
 * IllegalStateException because variables are never read back.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.Store_motorsMutation

public object Store_motorsMutation_VariablesAdapter : Adapter<Store_motorsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Store_motorsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Store_motorsMutation,
  ) {
    if (value.args is Optional.Present) {
      writer.name("args")
      // NullableAnyAdapter writes whatever args holds, such as a map, list, string or number, as
      // the matching JSON value, so nested maps become nested objects.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.args)
    }
  }
}
