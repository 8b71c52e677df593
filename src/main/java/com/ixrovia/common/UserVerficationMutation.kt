/*
 * Describes the UserVerfication GraphQL mutation for Apollo Kotlin. Two required strings, type and
 * value, are written by the variables adapter. The response adapter parses the reply into Data,
 * and the companion supplies the id, name and document text.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.UserVerficationMutation_ResponseAdapter
import com.ixrovia.common.adapter.UserVerficationMutation_VariablesAdapter
import com.ixrovia.common.selections.UserVerficationMutationSelections

/**
 * Both inputs are plain Strings because the document declares them String!, so a caller must
 * always supply them; being a data class, equal inputs give equal mutations.
 */
data class UserVerficationMutation(
  val type: String,
  val value: String,
) : Mutation<UserVerficationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserVerficationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserVerficationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Mutation.type
  ).selections(UserVerficationMutationSelections.__root).build()

  data class Data(
    val userVerfication: UserVerfication?,
  ) : Mutation.Data

  /**
   * isExist, status and token may each be null, so callers check them before branching on the
   * result.
   */
  data class UserVerfication(
    val isExist: Boolean?,
    val status: String?,
    val token: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "db21464f2d2ef0602832ee2508988325f6680aa05a9e8ac5ccda6a9ea5670206"

    const val OPERATION_NAME: String = "UserVerfication"

    val OPERATION_DOCUMENT: String
      get() = "mutation UserVerfication(${'$'}type: String!, ${'$'}value: String!) { userVerfication(type: ${'$'}type, value: ${'$'}value) { isExist status token } }"
  }
}
