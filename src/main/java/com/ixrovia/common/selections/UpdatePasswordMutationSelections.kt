/*
 * Describes an updatePassword mutation that passes the new password through the password variable
 * and reads message, status and token from the returned Response.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.Response

object UpdatePasswordMutationSelections {
  /**
   * Only three nullable strings are selected, although the root type Response is shared with the
   * register mutation, which selects other fields from it.
   */
  private val __updatePassword = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePassword",
      type = Response.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "password",
        value = CompiledVariable("password")
      )
      .build()
    ))
    .selections(__updatePassword)
    .build()
  )
}
