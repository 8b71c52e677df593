/*
 * Describes the Motor_models GraphQL query for Apollo Kotlin. One optional make id is written by
 * the variables adapter, the response adapter parses the reply into Data, and the companion
 * supplies the id, name and document text. Being a data class, queries with the same makeId are
 * equal.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.Motor_modelsQuery_ResponseAdapter
import com.ixrovia.common.adapter.Motor_modelsQuery_VariablesAdapter
import com.ixrovia.common.selections.Motor_modelsQuerySelections

/**
 * makeId defaults to Optional.Absent; the document declares it a nullable Int, so the query may be
 * sent without it.
 */
data class Motor_modelsQuery(
  val makeId: Optional<Int?> = Optional.Absent,
) : Query<Motor_modelsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    Motor_modelsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Motor_modelsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(Motor_modelsQuerySelections.__root).build()

  data class Data(
    val motor_models: List<Motor_model?>?,
  ) : Query.Data

  /**
   * motor_make_id is an Int, while Motor_makesQuery returns each make's id as a String, so
   * matching models to makes needs a conversion.
   */
  data class Motor_model(
    val id: String?,
    val title: String?,
    val motor_make_id: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7edb8c36365e167250a8ae0b92d61c74ebbb94f10841e950a5854b4a3119b8ea"

    const val OPERATION_NAME: String = "Motor_models"

    val OPERATION_DOCUMENT: String
      get() = "query Motor_models(${'$'}makeId: Int) { motor_models(make_id: ${'$'}makeId) { id title motor_make_id } }"
  }
}
