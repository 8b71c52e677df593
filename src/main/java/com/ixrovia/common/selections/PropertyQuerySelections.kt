/*
 * Describes the field tree of a query that fetches one property by id. The root `property` field
 * reads its `id` argument from the operation variable `propertyId`. Its selection nests four
 * smaller sets: amenities, images, social media entries and the owning user. Each entry is a
 * CompiledField built from a name and a schema type, and the notNull and list wrappers record
 * nullability and list shape. The private lists must stay declared above __root, because an
 * object's properties initialize top to bottom and a list declared later would be read before it
 * is set.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixrovia.common.type.Amenity
import com.ixrovia.common.type.GraphQLBoolean
import com.ixrovia.common.type.GraphQLFloat
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.Image
import com.ixrovia.common.type.Property
import com.ixrovia.common.type.PropertyUser
import com.ixrovia.common.type.SocialMedia

/**
 * Holds only immutable selection lists; callers use __root, and the nested lists are reached only
 * through it.
 */
object PropertyQuerySelections {
  /**
   * Each amenity contributes an id and a title, both nullable, so a missing value in the response
   * still fits this shape.
   */
  private val __amenities = listOf(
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

  /**
   * Only the id and the image string are requested for each image entry, and both may be null.
   */
  private val __images = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each social media entry contributes a type and value pair plus its id, all nullable.
   */
  private val __socialmedia = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fields of the owning user. The id is the only non-null field, so a user object without an id
   * does not match this shape, while every other field may be null.
   */
  private val __user_id = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "member_since",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "total_listings",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Three of these fields are object lists or objects with their own nested selections. Scalars
   * marked notNull must be present in the response, for example id (typed Int here rather than ID)
   * and bedrooms (typed String).
   */
  private val __property = listOf(
    CompiledField.Builder(
      name = "amenities",
      type = Amenity.type.list()
    )
    .selections(__amenities)
    .build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "category_id",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "contact_number",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Image.type.list()
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "neighbourhood",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "socialmedia",
      type = SocialMedia.type.list()
    )
    .selections(__socialmedia)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "user_id",
      type = PropertyUser.type
    )
    .selections(__user_id)
    .build(),
    CompiledField.Builder(
      name = "is_favorite",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The single root field binds its argument named id to the variable propertyId, so the operation
   * must supply propertyId, not id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("propertyId")
      )
      .build()
    ))
    .selections(__property)
    .build()
  )
}
