/*
 * Describes the Property GraphQL query for Apollo Kotlin. An optional property id is written by
 * the variables adapter. The response adapter parses the reply into Data holding one detailed
 * Property with amenities, images, social media entries and user details. The companion supplies
 * the id, name and document text.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.PropertyQuery_ResponseAdapter
import com.ixrovia.common.adapter.PropertyQuery_VariablesAdapter
import com.ixrovia.common.selections.PropertyQuerySelections

/**
 * propertyId may stay Optional.Absent since the document declares it a nullable Int.
 */
data class PropertyQuery(
  val propertyId: Optional<Int?> = Optional.Absent,
) : Query<PropertyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PropertyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PropertyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(PropertyQuerySelections.__root).build()

  data class Data(
    val property: Property?,
  ) : Query.Data

  /**
   * Several fields are non-null, such as bathrooms, contact_number, description and location, so
   * the Kotlin types promise them for every reply; the lists and their items may be null.
   */
  data class Property(
    val amenities: List<Amenity?>?,
    val bathrooms: String,
    val bedrooms: String,
    val type: String?,
    val category_id: Int,
    val contact_number: String,
    val description: String,
    val id: Int,
    val images: List<Image?>?,
    val location: String,
    val neighbourhood: String,
    val price: Double?,
    val size: String,
    val socialmedia: List<Socialmedium?>?,
    val title: String?,
    val user_id: User_id?,
    val is_favorite: Boolean?,
  )

  /**
   * These nested types share shapes with AmenitiesQuery.Amenity and PropertiesQuery.Image but are
   * distinct classes, so values must be mapped, not passed across.
   */
  data class Amenity(
    val id: String?,
    val title: String?,
  )

  data class Image(
    val id: String?,
    val image: String?,
  )

  data class Socialmedium(
    val id: String?,
    val type: String?,
    val value: String?,
  )

  /**
   * Unlike PropertiesQuery.User_id, which carries only id, this one includes the user's contact
   * details and listing count.
   */
  data class User_id(
    val id: String,
    val image: String?,
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val phone: String?,
    val member_since: String?,
    val total_listings: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "43a95255e1fbb97b47aacfce0d9e865f18270f0587c9f590f9c189b4d0af3dba"

    const val OPERATION_NAME: String = "Property"

    val OPERATION_DOCUMENT: String
      get() = "query Property(${'$'}propertyId: Int) { property(id: ${'$'}propertyId) { amenities { id title } bathrooms bedrooms type category_id contact_number description id images { id image } location neighbourhood price size socialmedia { id type value } title user_id { id image first_name last_name email phone member_since total_listings } is_favorite } }"
  }
}
