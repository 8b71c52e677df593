/*
 * Describes the field tree for the `motor_models` query. It takes one `make_id` argument, filled
 * from the `makeId` variable, and returns a list of models with id, title and motor_make_id. The
 * per-model list is declared first so __root can nest it.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.MotorModel

public object Motor_modelsQuerySelections {
  /**
   * motor_make_id is typed Int, whereas id uses the ID type, so the two are read as different
   * scalar types. All three fields are nullable.
   */
  private val __motor_models: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "motor_make_id",
      type = GraphQLInt.type
    ).build(),
  )

  /**
   * The `make_id` schema argument reads the operation variable `makeId`. The two names differ, and
   * each must stay in step with its own side: the schema for the argument, the operation for the
   * variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "motor_models",
      type = MotorModel.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "make_id",
        value = CompiledVariable("makeId")
      ).build()
    ))
    .selections(__motor_models)
    .build()
  )
}
