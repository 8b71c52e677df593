/*
 * Describes the field tree for fetching one motor listing: a `motor` field whose single `id`
 * argument is bound to the `motorId` variable. It selects about thirty scalar attributes plus
 * three nested objects: extras, images and the listing's user. Nested lists sit above __motor,
 * which sits above __root, because object properties initialize top to bottom and a forward
 * reference would read null. Only __root is public; the private lists exist to be plugged into
 * parent fields by selections. Types wrapped in notNull mark fields declared non-null in this
 * shape.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixrovia.common.type.Extra
import com.ixrovia.common.type.GraphQLBoolean
import com.ixrovia.common.type.GraphQLFloat
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.Image
import com.ixrovia.common.type.Motor
import com.ixrovia.common.type.MotorUser

public object MotorQuerySelections {
  /**
   * Sub-fields read for each element of the `extras` list. Both are nullable.
   */
  private val __extras: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Sub-fields of each entry in the `images` list. Both id and image are nullable, so an entry may
   * carry neither.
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
   * Sub-fields of the listing's owner, reached through the `user_id` field. Only id is non-null
   * here. The enclosing field uses plain MotorUser.type without notNull, so the owner object as a
   * whole may still be null.
   */
  private val __user_id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "member_since",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "total_listings",
      type = GraphQLInt.type
    ).build(),
  )

  /**
   * Attributes of the listing itself. id is the only non-null field and is typed Int, unlike the
   * ID-typed ids of the nested objects. Numeric-looking values such as year, kilometers and doors
   * are Strings and only price is Float, so any arithmetic on them needs parsing first. extras and
   * images are lists of objects, while user_id is a single object despite its name.
   */
  private val __motor: List<CompiledSelection> = listOf(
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
      name = "trim",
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
      name = "contact_info",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tour_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fuel_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "exterior_color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_favorite",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "interior_color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "warranty",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "doors",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "desc",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "no_of_cylinders",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transmission_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "body_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seating_capacity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "horsepwer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "engine_capacity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "steering_side",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seller",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "category_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "extras",
      type = Extra.type.list()
    )
    .selections(__extras)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Image.type.list()
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "user_id",
      type = MotorUser.type
    )
    .selections(__user_id)
    .build(),
  )

  /**
   * The `motor` field's `id` argument is bound to the `motorId` variable, so the operation must
   * declare a variable of exactly that name. Because the argument is part of the field's identity,
   * results for different motorId values are distinct field values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "motor",
      type = Motor.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("motorId")
      ).build()
    ))
    .selections(__motor)
    .build()
  )
}
