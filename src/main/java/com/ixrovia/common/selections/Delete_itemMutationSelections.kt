/*
 * Describes the delete-item mutation: a single nullable Boolean field, delete_item, with one
 * argument and no sub-selections.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
public object Delete_itemMutationSelections {
  /**
   * The ids argument is fed from the operation variable of the same name. Unlike add_favorite,
   * this result is nullable, so a null must be handled as well as true or false.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "delete_item",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "ids",
        value = CompiledVariable("ids")
      ).build()
    ))
    .build()
  )
}
