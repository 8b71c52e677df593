/*
 * Describes one GraphQL mutation for an Apollo Kotlin client. It carries an optional JSON argument
 * and supplies the operation text, name and id. Writing variables and parsing the response are
 * handed to separate generated adapters. A parsed response lands in Data, whose nullable
 * store_property holds a message, a status and a nested Payment made of string fields.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixrovia.common.adapter.Store_propertyMutation_ResponseAdapter
import com.ixrovia.common.adapter.Store_propertyMutation_VariablesAdapter
import com.ixrovia.common.selections.Store_propertyMutationSelections

/**
 * Defaults to Optional.Absent, so building the mutation with no argument leaves args unset rather
 * than set to null.
 */
data class Store_propertyMutation(
  val args: Optional<Any?> = Optional.Absent,
) : Mutation<Store_propertyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    Store_propertyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Store_propertyMutation_ResponseAdapter.Data.obj()

  /**
   * The fully qualified schema type is needed because the bare name Mutation here refers to the
   * imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixrovia.common.type.Mutation.type
    )
        .selections(Store_propertyMutationSelections.__root)
        .build()

  data class Data(
    val store_property: Store_property?,
  ) : Mutation.Data

  data class Store_property(
    val message: String?,
    val payment: Payment?,
    val status: String?,
  )

  data class Payment(
    val amount: String?,
    val cart_description: String?,
    val cart_id: String?,
    val country_code: String?,
    val currency_code: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "848ef6c014c3be57348c11324a6ddba324bf50f7904d11b7360404bbf209383c"

    const val OPERATION_NAME: String = "Store_property"

    /**
     * The ${'$'} writes a literal dollar sign, so $args reaches the server instead of being read
     * as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Store_property(${'$'}args: JSON) { store_property(args: ${'$'}args) { message payment { amount cart_description cart_id country_code currency_code } status } }"
  }
}
