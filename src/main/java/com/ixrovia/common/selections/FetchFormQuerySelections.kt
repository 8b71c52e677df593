/*
 * Describes, as Apollo compiled selections, the fetchForm query. Its one root field takes
 * category_id and steps from the variables categoryId and steps. It returns a list of lists of
 * FormField, with eleven fields selected from each. __root nests the private __fetchForm list,
 * which must stay declared above it so that it is initialised first.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.ixrovia.common.type.FormField
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString

public object FetchFormQuerySelections {
  /**
   * These are snake_case response keys, while FetchForm names its fields in camelCase, so adding a
   * field here does not add it to that model.
   */
  private val __fetchForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "category_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "field_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "field_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "field_order",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "field_request_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "field_size",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "field_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "field_validation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "field_extras",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "steps",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The type is a list of lists: the outer list holds one entry per form step, the shape
   * FetchFormEntity models.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fetchForm",
      type = FormField.type.list().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "category_id",
        value = CompiledVariable("categoryId")
      ).build(),
      CompiledArgument.Builder(
        name = "steps",
        value = CompiledVariable("steps")
      ).build()
    )).selections(__fetchForm).build()
  )
}
