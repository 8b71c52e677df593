/*
 * Describes the Amenities GraphQL query for the Apollo Kotlin runtime. The runtime reads the
 * operation's id, name and text from the companion constants and writes no variables. The response
 * adapter then parses the reply into Data, whose amenities list and each of its items may be null.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.AmenitiesQuery_ResponseAdapter
import com.ixrovia.common.selections.AmenitiesQuerySelections

class AmenitiesQuery : Query<AmenitiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation takes no variables.
  }

  /**
   * With no variables, instances carry no state, so any two are equal when their classes match;
   * hashCode hashes the class so equal instances share a hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = AmenitiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(AmenitiesQuerySelections.__root).build()

  data class Data(
    val amenities: List<Amenity?>?,
  ) : Query.Data

  data class Amenity(
    val id: String?,
    val title: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c6e7c063125cca675cc29aeb80a249e330a2b9f6b93bf6f1dfb49f1396acc06e"

    const val OPERATION_NAME: String = "Amenities"

    /**
     * Its selection of id and title must stay in step with Amenity's fields, which the response
     * adapter fills.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Amenities { amenities { id title } }"
  }
}
