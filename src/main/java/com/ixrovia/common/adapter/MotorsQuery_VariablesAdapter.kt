/*
 * Serializes the motors query's variables into JSON, writing only those that were set, and refuses
 * to read variables back from JSON.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixrovia.common.MotorsQuery

object MotorsQuery_VariablesAdapter : Adapter<MotorsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorsQuery {
    // Any call throws IllegalStateException, so this adapter can never turn JSON back into a
    // MotorsQuery.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MotorsQuery) {
    // An Optional.Absent variable is skipped and its key left out entirely, while
    // Optional.Present(null) still writes page with a null value; the same holds for the three
    // checks below.
    if(value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page as Optional.Present<Int?>)
    }
    if(value.userId is Optional.Present) {
      writer.name("userId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.userId as Optional.Present<Int?>)
    }
    if(value.filters is Optional.Present) {
      writer.name("filters")
      // filters goes through NullableAnyAdapter instead of a typed adapter, so whatever value it
      // holds is written as is.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.filters as Optional.Present<Any?>)
    }
    if(value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.categoryId as Optional.Present<Int?>)
    }
  }
}
