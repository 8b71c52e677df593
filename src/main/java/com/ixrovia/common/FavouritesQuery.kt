/*
 * Defines a GraphQL query for one page of a user's favourites, with optional userId and page
 * variables. The Apollo runtime identifies the operation through id(), name() and document(), and
 * serializeVariables() writes the variables. adapter() and rootField() parse the reply into Data,
 * whose Favourites holds the paging values and a list of Data1 rows.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.FavouritesQuery_ResponseAdapter
import com.ixrovia.common.adapter.FavouritesQuery_VariablesAdapter
import com.ixrovia.common.selections.FavouritesQuerySelections

/**
 * Both variables default to Optional.Absent, so callers set only the ones they need. Each is
 * declared Int? to match the nullable Int in the document.
 */
data class FavouritesQuery(
  val userId: Optional<Int?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent
) : Query<FavouritesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FavouritesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FavouritesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(FavouritesQuerySelections.__root).build()

  data class Data(
    val favourites: Favourites?
  ) : Query.Data

  /**
   * current_page, per_page and total arrive as strings, so callers must parse them before doing
   * arithmetic. The data list itself is non-null, but any of its rows may be null.
   */
  data class Favourites(
    val current_page: String?,
    val per_page: String?,
    val total: String?,
    val data: List<Data1?>
  )

  /**
   * One favourited listing, with fields for property details (bedrooms, bathrooms, size) and car
   * details (car_ prefixed). Every field here is nullable.
   */
  data class Data1(
    val id: Int?,
    val title: String?,
    val image: String?,
    val type: String?,
    val location: String?,
    val bedrooms: String?,
    val bathrooms: String?,
    val size: String?,
    val user_id: Int?,
    val car_kilometers: String?,
    val car_specs: String?,
    val car_steering: String?,
    val car_year: String?,
    val price: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "616f14af9813209e87901b92654b1f61e5bfc66ae05179e44859deddd227ba14"

    const val OPERATION_NAME: String = "Favourites"

    /**
     * Selects the same fourteen listing fields that Data1 declares, in the same order.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Favourites(${'$'}userId: Int, ${'$'}page: Int) { favourites(user_id: ${'$'}userId, page: ${'$'}page) { current_page per_page total data { id title image type location bedrooms bathrooms size user_id car_kilometers car_specs car_steering car_year price } } }"
  }
}
