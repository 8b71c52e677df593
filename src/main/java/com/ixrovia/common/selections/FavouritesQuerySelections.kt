/*
 * Describes the response shape of the paged favourites query. __root requests favourites with page
 * and user_id arguments. The returned UserFavourites object carries paging fields and a data list
 * whose entries use the fourteen fields in __data. The lists are linked bottom up, __data into
 * __favourites into __root, so each must stay declared above the list that uses it.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixrovia.common.type.Favourite
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.UserFavourites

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
public object FavouritesQuerySelections {
  /**
   * Every field here is nullable. Only id and user_id are Int; the rest, including bedrooms, size
   * and price, come back as strings. The car_ fields sit beside the general ones in the same
   * entry.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "user_id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "car_kilometers",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "car_specs",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "car_steering",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "car_year",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * current_page, per_page and total are strings as well, so they must be parsed before any paging
   * arithmetic. For example, total "45" and per_page "10" give 5 pages only once both are
   * converted to numbers. data is typed [Favourite]!: the list itself is non-null, but its entries
   * may be null.
   */
  private val __favourites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "current_page",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "per_page",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "data",
      type = Favourite.type.list().notNull()
    )
    .selections(__data)
    .build()
  )

  /**
   * favourites itself is nullable. The page argument reads the variable page, while user_id reads
   * userId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favourites",
      type = UserFavourites.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "user_id",
        value = CompiledVariable("userId")
      ).build()
    ))
    .selections(__favourites)
    .build()
  )
}
