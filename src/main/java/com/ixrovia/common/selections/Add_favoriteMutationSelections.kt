/*
 * Describes the response shape of the add-favourite mutation for the Apollo runtime. It selects
 * one non-null Boolean field, add_favorite, with no sub-selections. Its three arguments all take
 * their values from the operation's variables.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixrovia.common.type.GraphQLBoolean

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
public object Add_favoriteMutationSelections {
  /**
   * Each argument is bound by name to an operation variable: item_id reads itemId, while like and
   * type read variables with their own names. Renaming a variable without changing the operation
   * breaks that binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "add_favorite",
      type = GraphQLBoolean.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "item_id",
        value = CompiledVariable("itemId")
      ).build(),
      CompiledArgument.Builder(
        name = "like",
        value = CompiledVariable("like")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    ))
    .build()
  )
}
