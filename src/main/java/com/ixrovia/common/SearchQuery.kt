/*
 * Describes a GraphQL query that searches by an optional string value and returns results carrying
 * ads, category, category id, title and type. Variables go out through
 * SearchQuery_VariablesAdapter, the reply is parsed by SearchQuery_ResponseAdapter into Data, and
 * the document text, name and id all come from the companion constants.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.SearchQuery_ResponseAdapter
import com.ixrovia.common.adapter.SearchQuery_VariablesAdapter
import com.ixrovia.common.selections.SearchQuerySelections

data class SearchQuery(
  val value: Optional<String?> = Optional.Absent
) : Query<SearchQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixrovia.common.type.Query.type)
      .selections(SearchQuerySelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Both the list and each of its entries are nullable, so callers must handle a missing list and
   * null items separately.
   */
  data class Data(
    val search: List<Search?>?
  ) : Query.Data

  data class Search(
    val ads: Int?,
    val category: String?,
    val category_id: Int?,
    val title: String?,
    val type: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "7bde34c730caff3353669b391222db8eb1ca31be5cdb930f211a628c073781f1"

    const val OPERATION_NAME: String = "Search"

    val OPERATION_DOCUMENT: String
      get() = "query Search(${'$'}value: String) { search(value: ${'$'}value) { ads category category_id title type } }"
  }
}
