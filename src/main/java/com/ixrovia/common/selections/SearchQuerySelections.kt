/*
 * Describes a search query whose root field takes one argument, value, from the variable of the
 * same name. It returns a list of SearchResponse items, each with the five fields in __search.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.SearchResponse

object SearchQuerySelections {
  /**
   * Each result carries these fields: ads and category_id are Int, the rest are String, and none
   * is marked non-null.
   */
  private val __search = listOf(
    CompiledField.Builder(
      name = "ads",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "category_id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Using list() without notNull leaves both the list and its elements nullable, so a null list,
   * an empty list and null items all fit.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search",
      type = SearchResponse.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "value",
        value = CompiledVariable("value")
      )
      .build()
    ))
    .selections(__search)
    .build()
  )
}
