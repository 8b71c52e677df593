/*
 * Describes the variable-free Countries GraphQL query for Apollo Kotlin: the companion gives the
 * runtime its id, name and text, and the response adapter parses the reply into Data.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.CountriesQuery_ResponseAdapter
import com.ixrovia.common.selections.CountriesQuerySelections

class CountriesQuery : Query<CountriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation takes no variables.
  }

  /**
   * Instances hold no state, so equality is by class alone and hashCode matches it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = CountriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(CountriesQuerySelections.__root).build()

  /**
   * Unlike the other query lists in this package, both countries and its items are non-null, as
   * are each Country's name and id; only iso3 may be null, so callers need no null checks for the
   * rest.
   */
  data class Data(
    val countries: List<Country>,
  ) : Query.Data

  data class Country(
    val name: String,
    val iso3: String?,
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "1ece1ab73e21e3c20fb75488aeba82a2a1f565e74e9731e6eb36fec3d7735040"

    const val OPERATION_NAME: String = "Countries"

    val OPERATION_DOCUMENT: String
      get() = "query Countries { countries { name iso3 id } }"
  }
}
