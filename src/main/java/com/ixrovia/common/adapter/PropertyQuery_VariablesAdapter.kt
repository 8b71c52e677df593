/*
 * Writes the property query's propertyId variable into JSON for a request, and reading variables
 * back throws IllegalStateException.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.PropertyQuery

public object PropertyQuery_VariablesAdapter : Adapter<PropertyQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyQuery,
  ) {
    // The key appears only for Optional.Present, so leaving propertyId Absent sends an empty
    // variables object, which is not the same as sending null.
    if (value.propertyId is Optional.Present) {
      writer.name("propertyId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.propertyId)
    }
  }
}
