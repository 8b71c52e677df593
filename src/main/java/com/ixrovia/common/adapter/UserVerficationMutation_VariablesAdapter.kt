/*
 * Writes the verification mutation's two required strings, type and then value, as JSON. fromJson
 * throws IllegalStateException because variables are only sent.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixrovia.common.UserVerficationMutation

public object UserVerficationMutation_VariablesAdapter : Adapter<UserVerficationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVerficationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserVerficationMutation,
  ) {
    // Both keys are written on every call with no Optional checks, and StringAdapter accepts only
    // non-null strings, so neither value can be null.
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
