/*
 * Describes a paged userAds query whose root field takes page and user_id from the variables page
 * and userId. It returns a UserAds object with paging values and a data list of ads. __data feeds
 * __userAds, which feeds __root, so the lists must stay in that order.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixrovia.common.type.Ads
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.UserAds

object UserAdsQuerySelections {
  /**
   * Each ad has these fields; here user_id is a plain Int, unlike the property query, where
   * user_id selects a nested user object.
   */
  private val __data = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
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
    .build(),
    CompiledField.Builder(
      name = "user_id",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * The paging values current_page, per_page and total are typed as strings, so a caller doing
   * arithmetic must convert them. The data field is list().notNull(): the list itself must be
   * present, while each Ads element may be null, and an empty list satisfies it.
   */
  private val __userAds = listOf(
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
      type = Ads.type.list().notNull()
    )
    .selections(__data)
    .build()
  )

  /**
   * The arguments page and user_id read the variables page and userId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userAds",
      type = UserAds.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      )
      .build(),
      CompiledArgument.Builder(
        name = "user_id",
        value = CompiledVariable("userId")
      )
      .build()
    ))
    .selections(__userAds)
    .build()
  )
}
