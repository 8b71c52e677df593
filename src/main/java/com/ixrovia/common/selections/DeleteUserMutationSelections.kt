/*
 * Describes the delete-user mutation's response: a nullable Response object from deleteUser,
 * holding message and status as nullable strings.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.Response

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused",
  "USELESS_ELVIS",
)
public object DeleteUserMutationSelections {
  /**
   * status is typed as a string, not a Boolean, so any check on it is a text comparison. It may
   * also be null, like message.
   */
  private val __deleteUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteUser",
      type = Response.type
    )
    .selections(__deleteUser)
    .build()
  )
}
