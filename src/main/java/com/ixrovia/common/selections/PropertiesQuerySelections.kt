/*
 * Describes the field tree for the paged `properties` listing query, which follows the motors
 * listing's shape. A `properties` field with category, filters, page and user arguments returns a
 * `data` list plus paging strings. Unlike the motors listing, several property fields and the data
 * list itself are declared non-null, so a response must supply them to fit. Lists are declared
 * innermost first because object properties initialize in order and __root needs every nested list
 * ready.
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
import com.ixrovia.common.type.PropertiesResponse
import com.ixrovia.common.type.Property
import com.ixrovia.common.type.PropertyUser

public object PropertiesQuerySelections {
  /**
   * Image sub-fields for each property. Both are nullable.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * The owner object selects only its non-null id, which identifies the owner without fetching
   * profile details.
   */
  private val __user_id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  )

  /**
   * Per-property fields. id, size, bedrooms, bathrooms, neighbourhood, location and category_id
   * are non-null, so an entry lacking any of them does not fit this shape. title, type, price and
   * the two flags may be null. size, bedrooms and bathrooms are Strings, not numbers.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "neighbourhood",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category_id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Image.type.list()
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "user_id",
      type = PropertyUser.type
    )
    .selections(__user_id)
    .build(),
    CompiledField.Builder(
      name = "is_featured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_favorite",
      type = GraphQLBoolean.type
    ).build(),
  )

  /**
   * Here list().notNull() makes the data list itself required while its elements stay nullable.
   * For example, [null, {...}] fits, but a null or missing data field does not. This differs from
   * the motors listing, whose data list is nullable.
   */
  private val __properties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = Property.type.list().notNull()
    )
    .selections(__data)
    .build(),
    CompiledField.Builder(
      name = "current_page",
      type = GraphQLString.type
    ).build(),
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
   * Arguments are bound to the variables categoryId, filters, page and userId. Renaming a schema
   * argument means editing the name string, and renaming an operation variable means editing the
   * CompiledVariable string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "properties",
      type = PropertiesResponse.type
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
    .selections(__properties)
    .build()
  )
}
