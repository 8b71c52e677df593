/*
 * Describes the field tree for the argument-free `motor_extras` query: a list of Extra objects,
 * each read with a nullable id and title.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.ixrovia.common.type.Extra
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLString

public object Motor_extrasQuerySelections {
  /**
   * Per-entry fields, declared above __root so they are initialized before __root passes them to
   * selections.
   */
  private val __motor_extras: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "motor_extras",
      type = Extra.type.list()
    )
    .selections(__motor_extras)
    .build()
  )
}
