/*
 * Describes the UpdateUser GraphQL mutation for the Apollo Kotlin runtime. An instance carries the
 * two optional variables, and the runtime reads the operation text, id and name from the companion
 * constants. It writes the variables through UpdateUserMutation_VariablesAdapter and parses the
 * reply into Data through the response adapter. Every UpdateUser field is nullable, so a reply
 * without some of them still parses.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.UpdateUserMutation_ResponseAdapter
import com.ixrovia.common.adapter.UpdateUserMutation_VariablesAdapter
import com.ixrovia.common.selections.UpdateUserMutationSelections

/**
 * Both variables default to Optional.Absent, which is not the same as Optional.Present(null).
 * values is bound to the JSON-typed $values, so its contents are not checked here.
 */
data class UpdateUserMutation(
  val values: Optional<Any?> = Optional.Absent,
  val userId: Optional<Int?> = Optional.Absent,
) : Mutation<UpdateUserMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixrovia.common.type.Mutation.type
      )
      .selections(UpdateUserMutationSelections.__root)
      .build()

  data class Data(
    val updateUser: UpdateUser?,
  ) : Mutation.Data

  data class UpdateUser(
    val image: String?,
    val id: String?,
    val first_name: String?,
    val createdAt: String?,
    val last_name: String?,
    val phone: String?,
    val email: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7d8bc9ec38c1a3bc4e2ca7401d76eaa8cc134bf6a23eb58a7fbccbd25582a680"

    const val OPERATION_NAME: String = "UpdateUser"

    /**
     * $userId feeds the server argument user_id. The selected fields must stay in step with
     * UpdateUser and the selection and response adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUser(\$values: JSON, \$userId: Int) { updateUser(values: \$values, user_id: \$userId) { image id first_name createdAt last_name phone email } }"
  }
}
