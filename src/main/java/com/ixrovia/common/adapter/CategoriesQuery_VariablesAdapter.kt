/*
 * Serializes CategoriesQuery's variables to JSON; reading them back is not supported, and fromJson
 * always throws. Each variable is written only when its Optional is Present, so an absent variable
 * is left out of the JSON instead of being sent as null.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.CategoriesQuery

public object CategoriesQuery_VariablesAdapter : Adapter<CategoriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategoriesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategoriesQuery
  ) {
    // A Present value that holds null is still written, as a JSON null, through the nullable
    // adapter. For example, showOnScreen = Present(null) writes "showOnScreen": null.
    if (value.showOnScreen is Optional.Present) {
      writer.name("showOnScreen")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.showOnScreen)
    }
    if (value.afl is Optional.Present) {
      writer.name("afl")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.afl)
    }
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
    }
    if (value.includeChild is Optional.Present) {
      writer.name("includeChild")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeChild)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeChild")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
