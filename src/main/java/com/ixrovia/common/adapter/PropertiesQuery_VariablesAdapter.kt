/*
 * Writes the variables of a PropertiesQuery as JSON fields, sending only those the caller set as
 * Optional.Present. Reading variables back is not supported and always throws.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.PropertiesQuery

public object PropertiesQuery_VariablesAdapter : Adapter<PropertiesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertiesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertiesQuery,
  ) {
    // An Optional.Absent variable is left out of the JSON entirely, while Present(null) is written
    // as an explicit null, so the two cases reach the request differently.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // filters goes through NullableAnyAdapter, so a value of any type is written through the
      // generic adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
    }
  }
}
