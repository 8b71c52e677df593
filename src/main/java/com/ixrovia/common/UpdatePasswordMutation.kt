/*
 * Describes the UpdatePassword GraphQL mutation for Apollo Kotlin. A single required password is
 * written by the variables adapter. The response adapter parses the reply into Data, and the
 * companion supplies the id, name and document text.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.UpdatePasswordMutation_ResponseAdapter
import com.ixrovia.common.adapter.UpdatePasswordMutation_VariablesAdapter
import com.ixrovia.common.selections.UpdatePasswordMutationSelections

/**
 * password is a plain String, not Optional, because the document declares it String!, so it is
 * always sent.
 */
data class UpdatePasswordMutation(
  val password: String,
) : Mutation<UpdatePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdatePasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Mutation.type
  ).selections(UpdatePasswordMutationSelections.__root).build()

  data class Data(
    val updatePassword: UpdatePassword?,
  ) : Mutation.Data

  /**
   * The reply carries a token alongside message and status; all three may be null.
   */
  data class UpdatePassword(
    val message: String?,
    val status: String?,
    val token: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5cf6e9cc541b6e1ac003fe843027b5a41d1e73ccc193e97b218e5a0830b3f15a"

    const val OPERATION_NAME: String = "UpdatePassword"

    /**
     * Each ${'$'} yields a literal dollar sign in the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePassword(${'$'}password: String!) { updatePassword(password: ${'$'}password) { message status token } }"
  }
}
