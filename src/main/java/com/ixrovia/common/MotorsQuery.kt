/*
 * Describes a GraphQL query that fetches one page of motor listings with the Apollo Kotlin
 * library. The four optional variables go to the variables adapter in serializeVariables. The
 * response adapter parses the reply into the nested Data, Motors, Data1 and Image classes.
 * rootField links the selection set to the schema's root Query type.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixrovia.common.adapter.MotorsQuery_ResponseAdapter
import com.ixrovia.common.adapter.MotorsQuery_VariablesAdapter
import com.ixrovia.common.selections.MotorsQuerySelections

/**
 * Optional.Absent leaves a variable out of the request. Optional.Present(null) sends an explicit
 * null, which the server may treat differently.
 */
data class MotorsQuery(
  val page: Optional<Int?> = Optional.Absent,
  val userId: Optional<Int?> = Optional.Absent,
  val filters: Optional<Any?> = Optional.Absent,
  val categoryId: Optional<Int?> = Optional.Absent
) : Query<MotorsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MotorsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MotorsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(MotorsQuerySelections.__root).build()

  data class Data(
    val motors: Motors?
  ) : Query.Data

  /**
   * Paging values arrive as strings, so callers must parse them before doing arithmetic.
   */
  data class Motors(
    val current_page: String?,
    val data: List<Data1>?,
    val per_page: String?,
    val total: String?
  )

  /**
   * Only id is non-nullable, so parsing fails if the server omits it.
   */
  data class Data1(
    val id: Int,
    val emirates: String?,
    val make: String?,
    val model: String?,
    val specs: String?,
    val year: String?,
    val kilometers: String?,
    val price: Double?,
    val is_favorite: Boolean?,
    val steering_side: String?,
    val title: String?,
    val images: List<Image>?,
    val category_id: Int?,
    val type: String?
  )

  data class Image(
    val image: String?,
    val id: String?
  )

  companion object {
    /**
     * id() returns this value to identify the operation without sending the full document.
     */
    const val OPERATION_ID: String =
        "123eb3328ac1babd4b5b19885168e40577493798d9162d81f9840eff257ce151"

    const val OPERATION_NAME: String = "Motors"

    /**
     * The ${'$'} form writes a literal dollar sign inside a Kotlin string template. The field
     * order here must match the generated selections and response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Motors(${'$'}page: Int, ${'$'}userId: Int, ${'$'}filters: JSON, ${'$'}categoryId: Int) { motors(page: ${'$'}page, user_id: ${'$'}userId, filters: ${'$'}filters, category_id: ${'$'}categoryId) { current_page data { id emirates make model specs year kilometers price is_favorite steering_side title images { image id } category_id type } per_page total } }"
  }
}
