/*
 * Describes the Categories GraphQL query for Apollo Kotlin. Four filters, held as Apollo
 * Optionals, are written as variables by the variables adapter. The response adapter turns the
 * reply into Data, and the companion supplies the id, name and text the runtime sends. Being a
 * data class, two queries with the same filter values are equal.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.CategoriesQuery_ResponseAdapter
import com.ixrovia.common.adapter.CategoriesQuery_VariablesAdapter
import com.ixrovia.common.selections.CategoriesQuerySelections

/**
 * Each filter defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null):
 * the first leaves the variable unset, the second sets it to null.
 */
data class CategoriesQuery(
  val showOnScreen: Optional<Int?> = Optional.Absent,
  val afl: Optional<Int?> = Optional.Absent,
  val categoryId: Optional<Int?> = Optional.Absent,
  val includeChild: Optional<Boolean?> = Optional.Absent,
) : Query<CategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CategoriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(CategoriesQuerySelections.__root).build()

  data class Data(
    val categories: List<Category?>?,
  ) : Query.Data

  data class Category(
    val id: String?,
    val title: String?,
    val image: String?,
    val parent_id: Int?,
    val show_on_screen: Int?,
    val has_child: Boolean?,
    val has_form: Boolean?,
    val service_type: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7455c9bbf310073a5628727726a6f3ed4e09eed3d40d4cd6a3796aa598aca529"

    const val OPERATION_NAME: String = "Categories"

    /**
     * Each ${'$'} template yields a literal dollar sign, since a bare $ would start Kotlin string
     * interpolation; if includeChild is not given, the document's declared default of false
     * applies.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Categories(${'$'}showOnScreen: Int, ${'$'}afl: Int, ${'$'}categoryId: Int, ${'$'}includeChild: Boolean = false) { categories(show_on_screen: ${'$'}showOnScreen, afl: ${'$'}afl, category_id: ${'$'}categoryId, include_child: ${'$'}includeChild) { id title image parent_id show_on_screen has_child has_form service_type } }"
  }
}
