/*
 * Describes the DeleteUser GraphQL mutation for Apollo Kotlin. It takes no variables and the
 * document names no user. The response adapter parses the reply into Data, whose deleteUser result
 * and both of its fields may be null.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.DeleteUserMutation_ResponseAdapter
import com.ixrovia.common.selections.DeleteUserMutationSelections

class DeleteUserMutation : Mutation<DeleteUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation takes no variables.
  }

  /**
   * Stateless instances compare equal whenever their classes match; hashCode follows the class so
   * the two stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = DeleteUserMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed by the schema's Mutation type, not Query, matching the mutation
   * keyword in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Mutation.type
  ).selections(DeleteUserMutationSelections.__root).build()

  data class Data(
    val deleteUser: DeleteUser?,
  ) : Mutation.Data

  data class DeleteUser(
    val message: String?,
    val status: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "81212d57f2770b303cb56ca9be6991f25ae226ff1492eadd4b2533fa4a5c1141"

    const val OPERATION_NAME: String = "DeleteUser"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteUser { deleteUser { message status } }"
  }
}
