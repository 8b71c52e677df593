/*
 * Describes the field tree for the argument-free `motor_makes` query: a list of MotorMake objects,
 * each giving a nullable id and title.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.MotorMake

public object Motor_makesQuerySelections {
  /**
   * Read for each make. Keep this above __root, since object properties initialize in order.
   */
  private val __motor_makes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Neither the list nor MotorMake is wrapped in notNull, so both the list and each of its entries
   * may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "motor_makes",
      type = MotorMake.type.list()
    )
    .selections(__motor_makes)
    .build()
  )
}
