/*
 * Describes an updateUser mutation whose root field takes user_id from the variable userId and
 * values from the variable values. It returns a User with seven nullable fields selected. This
 * field list matches the user selection in RegisterMutationSelections in content but not in order.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.User

object UpdateUserMutationSelections {
  /**
   * No field is notNull, id included, so a User object with any of these fields missing still
   * matches this shape.
   */
  private val __updateUser = listOf(
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The values argument is passed as one variable, so the fields to update travel as a single
   * input and are not listed in this selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = User.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "user_id",
        value = CompiledVariable("userId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "values",
        value = CompiledVariable("values")
      )
      .build()
    ))
    .selections(__updateUser)
    .build()
  )
}
