/*
 * Describes the FetchForm GraphQL query for Apollo Kotlin. The variables adapter writes a required
 * category id and an optional steps value. The response adapter builds Data, whose fetchForm is a
 * list of lists of form-field records, and the companion supplies the id, name and document text.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.FetchFormQuery_ResponseAdapter
import com.ixrovia.common.adapter.FetchFormQuery_VariablesAdapter
import com.ixrovia.common.selections.FetchFormQuerySelections

/**
 * categoryId is a plain Int because the document declares it Int!, so it must always be given;
 * steps may be left Absent.
 */
data class FetchFormQuery(
  val categoryId: Int,
  val steps: Optional<Int?> = Optional.Absent,
) : Query<FetchFormQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchFormQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FetchFormQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(FetchFormQuerySelections.__root).build()

  /**
   * Each level can be null: the outer list, each inner list and each FetchForm, so a caller walks
   * two levels and checks each.
   */
  data class Data(
    val fetchForm: List<List<FetchForm?>?>?,
  ) : Query.Data

  /**
   * Every field mirrors one name in the document's selection; field_extras and field_validation
   * arrive as plain strings with no parsing here.
   */
  data class FetchForm(
    val id: String?,
    val category_id: Int?,
    val field_id: String?,
    val field_name: String?,
    val field_order: Int?,
    val field_request_type: String?,
    val field_size: Int?,
    val field_type: String?,
    val field_validation: String?,
    val field_extras: String?,
    val steps: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1f84e9eff14d8058699391ae7f49185ed1e6ede8df52e7ebbb77902a97f080ea"

    const val OPERATION_NAME: String = "FetchForm"

    val OPERATION_DOCUMENT: String
      get() = "query FetchForm(${'$'}categoryId: Int!, ${'$'}steps: Int) { fetchForm(category_id: ${'$'}categoryId, steps: ${'$'}steps) { id category_id field_id field_name field_order field_request_type field_size field_type field_validation field_extras steps } }"
  }
}
