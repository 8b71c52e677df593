/*
 * Describes the Properties GraphQL query for Apollo Kotlin. The variables adapter writes the page,
 * user, category and a JSON filters value. The response adapter parses the reply into Data, which
 * holds one Properties page whose data list carries Data1 items with images and an owner id. The
 * companion supplies the id, name and document text.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.PropertiesQuery_ResponseAdapter
import com.ixrovia.common.adapter.PropertiesQuery_VariablesAdapter
import com.ixrovia.common.selections.PropertiesQuerySelections

/**
 * filters is typed Any? because the document declares it with the custom JSON scalar; how it is
 * written depends on the adapters passed in customScalarAdapters.
 */
data class PropertiesQuery(
  val page: Optional<Int?> = Optional.Absent,
  val userId: Optional<Int?> = Optional.Absent,
  val filters: Optional<Any?> = Optional.Absent,
  val categoryId: Optional<Int?> = Optional.Absent,
) : Query<PropertiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PropertiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PropertiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(PropertiesQuerySelections.__root).build()

  data class Data(
    val properties: Properties?,
  ) : Query.Data

  /**
   * One listing in Properties.data, separate from the root Data; id and category_id are Int here
   * but user_id.id is a String.
   */
  data class Data1(
    val id: Int,
    val title: String?,
    val size: String,
    val bedrooms: String,
    val bathrooms: String,
    val type: String?,
    val neighbourhood: String,
    val location: String,
    val category_id: Int,
    val images: List<Image?>?,
    val price: Double?,
    val user_id: User_id?,
    val is_featured: Boolean?,
    val is_favorite: Boolean?,
  )

  data class Image(
    val id: String?,
    val image: String?,
  )

  /**
   * The data list is non-null but its items may be null; current_page, per_page and total come
   * back as strings, so paging arithmetic needs parsing first.
   */
  data class Properties(
    val data: List<Data1?>,
    val current_page: String?,
    val per_page: String?,
    val total: String?,
  )

  data class User_id(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "d0940a676c4a91951f5d55075a6c2ecc361350255fa7638e261ce3c91d1bf8b9"

    const val OPERATION_NAME: String = "Properties"

    val OPERATION_DOCUMENT: String
      get() = "query Properties(${'$'}page: Int, ${'$'}userId: Int, ${'$'}filters: JSON, ${'$'}categoryId: Int) { properties(category_id: ${'$'}categoryId, filters: ${'$'}filters, page: ${'$'}page, user_id: ${'$'}userId) { data { id title size bedrooms bathrooms type neighbourhood location category_id images { id image } price user_id { id } is_featured is_favorite } current_page per_page total } }"
  }
}
