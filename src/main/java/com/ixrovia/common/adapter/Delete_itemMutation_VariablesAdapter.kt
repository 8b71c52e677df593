/*
 * Writes the delete mutation's single variable, ids, as JSON and refuses to read variables back.
 * The key is written only when ids is Optional.Present, and each element goes through
 * DeleteItem_InputAdapter inside its own JSON object.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixrovia.common.Delete_itemMutation
import com.ixrovia.common.type.adapter.DeleteItem_InputAdapter

public object Delete_itemMutation_VariablesAdapter : Adapter<Delete_itemMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Delete_itemMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Delete_itemMutation,
  ) {
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // The list may be null as a whole, but its elements may not, because list() is applied to
      // the object adapter without nullable().
      DeleteItem_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
    }
  }
}
