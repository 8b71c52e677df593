/*
 * Describes the countries query's response. It is a list of Country objects, each with a required
 * name and id and an optional iso3 code.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixrovia.common.type.Country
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
public object CountriesQuerySelections {
  private val __countries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "iso3",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * notNull().list().notNull() reads inside out: each element is non-null, and the list that wraps
   * them is also non-null, giving [Country!]!. A null in either place does not match the declared
   * type. Like every nested list here, __countries must stay declared above this one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countries",
      type = Country.type.notNull().list().notNull()
    )
    .selections(__countries)
    .build()
  )
}
