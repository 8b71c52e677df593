/*
 * Defines a GraphQL mutation that sends a list of DeleteItem inputs as $ids and reads back a
 * single nullable Boolean, delete_item. The Apollo runtime identifies and sends the operation
 * through id(), name() and document(). It writes ids through serializeVariables(), and adapter()
 * with rootField() parse the reply into Data.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.Delete_itemMutation_ResponseAdapter
import com.ixrovia.common.adapter.Delete_itemMutation_VariablesAdapter
import com.ixrovia.common.selections.Delete_itemMutationSelections
import com.ixrovia.common.type.DeleteItem

/**
 * ids defaults to Optional.Absent, which is a different value from Optional.Present(null). Both
 * the list and its elements are nullable, matching the [DeleteItem] type in the document.
 */
data class Delete_itemMutation(val ids: Optional<List<DeleteItem>?> = Optional.Absent) : Mutation<Delete_itemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    Delete_itemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Delete_itemMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Mutation.type
  ).selections(Delete_itemMutationSelections.__root).build()

  /**
   * A null delete_item carries no result, so callers can't read it as either true or false.
   */
  data class Data(
    val delete_item: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9cd40a29308f4a0a40202809468fc0d12a2b37aa7d3513f908a99f35913a42a4"

    const val OPERATION_NAME: String = "Delete_item"

    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string, so the text sent is $ids.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Delete_item(${'$'}ids: [DeleteItem]) { delete_item(ids: ${'$'}ids) }"
  }
}
