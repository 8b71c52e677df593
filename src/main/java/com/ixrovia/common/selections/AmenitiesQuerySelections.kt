/*
 * Describes the amenities query's response: a nullable list of Amenity objects, each read only for
 * its nullable id and title.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.ixrovia.common.type.Amenity
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLString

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
public object AmenitiesQuerySelections {
  /**
   * This list must stay above __root, because object properties initialise in declaration order
   * and __root reads this list while it is being built.
   */
  private val __amenities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amenities",
      type = Amenity.type.list()
    )
    .selections(__amenities)
    .build()
  )
}
