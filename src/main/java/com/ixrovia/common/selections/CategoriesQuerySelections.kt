/*
 * Describes, as Apollo compiled selections, what the categories query asks for. The root field
 * categories returns a list of Category objects. It takes four arguments bound to operation
 * variables and selects eight fields from each category. __root nests the private __categories
 * list. __categories must stay declared above __root, because object properties initialise in
 * order and a later one would still be null when __root is built.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.ixrovia.common.type.Category
import com.ixrovia.common.type.GraphQLBoolean
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString

public object CategoriesQuerySelections {
  /**
   * Each field's type must match the schema scalar: parent_id and show_on_screen are Int, and
   * has_child and has_form are Boolean.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parent_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "show_on_screen",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "has_child",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "has_form",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "service_type",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each argument's value is a CompiledVariable, so each name (showOnScreen, afl, categoryId,
   * includeChild) must match a variable the query declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = Category.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "show_on_screen",
        value = CompiledVariable("showOnScreen")
      ).build(),
      CompiledArgument.Builder(
        name = "afl",
        value = CompiledVariable("afl")
      ).build(),
      CompiledArgument.Builder(
        name = "category_id",
        value = CompiledVariable("categoryId")
      ).build(),
      CompiledArgument.Builder(
        name = "include_child",
        value = CompiledVariable("includeChild")
      ).build()
    )).selections(__categories).build()
  )
}
