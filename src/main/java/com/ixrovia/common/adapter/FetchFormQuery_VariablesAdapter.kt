/*
 * Writes the fetchForm query variables as JSON, and reading them is refused with
 * IllegalStateException. categoryId is a required Int and is always written, while steps is
 * written only when it is Optional.Present.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.FetchFormQuery

public object FetchFormQuery_VariablesAdapter : Adapter<FetchFormQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchFormQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchFormQuery,
  ) {
    writer.name("categoryId")
    // IntAdapter takes a non-null Int, so there is no null case here, unlike steps, where
    // Present(null) writes a JSON null.
    IntAdapter.toJson(writer, customScalarAdapters, value.categoryId)
    if (value.steps is Optional.Present) {
      writer.name("steps")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.steps)
    }
  }
}
