/*
 * Describes the store_motors GraphQL mutation, which sends one untyped args value as the schema's
 * JSON scalar and receives a status, a message and optional payment details. Variables are
 * serialized by Store_motorsMutation_VariablesAdapter, the reply is parsed by
 * Store_motorsMutation_ResponseAdapter.Data, and the document, name and id are read from the
 * companion object.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.Store_motorsMutation_ResponseAdapter
import com.ixrovia.common.adapter.Store_motorsMutation_VariablesAdapter
import com.ixrovia.common.selections.Store_motorsMutationSelections

data class Store_motorsMutation(
  val args: Optional<Any?> = Optional.Absent
) : Mutation<Store_motorsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    Store_motorsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Store_motorsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixrovia.common.type.Mutation.type)
      .selections(Store_motorsMutationSelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val store_motors: Store_motors?
  ) : Mutation.Data

  data class Store_motors(
    val message: String?,
    val payment: Payment?,
    val status: String?
  )

  /**
   * Every payment field, amount included, arrives as a nullable String, so any numeric handling is
   * left to the caller.
   */
  data class Payment(
    val amount: String?,
    val cart_description: String?,
    val cart_id: String?,
    val country_code: String?,
    val currency_code: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "23591e720e89c5f8f99556d3c3ad38025fcc99f062ed8f4fae02ecfc4c4130cf"

    const val OPERATION_NAME: String = "store_motors"

    /**
     * Built by a getter from concatenated literals; each later piece must keep its leading space
     * or the selection fields would run together.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation store_motors(${'$'}args: JSON) { store_motors(args: ${'$'}args)" +
          " { message payment { amount cart_description cart_id country_code currency_code }" +
          " status } }"
  }
}
