/*
 * Describes the field tree for the paged `motors` listing query. One `motors` field takes
 * category, filters, page and user arguments and returns paging counters plus a `data` list of
 * motor summaries with their images. It selects a smaller subset of attributes than
 * MotorQuerySelections does for a single motor. Lists run from the innermost (__images) out to
 * __root, and each must be initialized before a parent field passes it to selections.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixrovia.common.type.GraphQLBoolean
import com.ixrovia.common.type.GraphQLFloat
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.Image
import com.ixrovia.common.type.Motor
import com.ixrovia.common.type.MotorsResponse

public object MotorsQuerySelections {
  /**
   * Image sub-fields, listed here with image first and then id. Both are nullable.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
  )

  /**
   * Summary fields for each motor on a page. id is the only non-null field, so every entry must
   * carry one, while price, is_favorite and the rest may be missing.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "emirates",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "make",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "model",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "specs",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "kilometers",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "is_favorite",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "steering_side",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Image.type.list()
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "category_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Paging wrapper. current_page, per_page and total are Strings, so page arithmetic needs parsing
   * first. For example, total "45" and per_page "20" give three pages only after conversion and
   * rounding up. The data list itself is nullable here.
   */
  private val __motors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "current_page",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = Motor.type.list()
    )
    .selections(__data)
    .build(),
    CompiledField.Builder(
      name = "per_page",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * All four arguments come from the variables categoryId, filters, page and userId. Each distinct
   * combination of values identifies a separate `motors` result, so page 2 is a different field
   * value from page 1.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "motors",
      type = MotorsResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "category_id",
        value = CompiledVariable("categoryId")
      ).build(),
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "user_id",
        value = CompiledVariable("userId")
      ).build()
    ))
    .selections(__motors)
    .build()
  )
}
