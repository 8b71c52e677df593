/*
 * Describes the variable-free Motor_makes GraphQL query for Apollo Kotlin: it sends only the fixed
 * document from the companion, and the response adapter parses the reply into Data, a nullable
 * list of nullable id-and-title records.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.Motor_makesQuery_ResponseAdapter
import com.ixrovia.common.selections.Motor_makesQuerySelections

class Motor_makesQuery : Query<Motor_makesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation takes no variables.
  }

  /**
   * With no fields, equality is by class only; hashCode uses the class hash so equal instances
   * hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = Motor_makesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(Motor_makesQuerySelections.__root).build()

  data class Data(
    val motor_makes: List<Motor_make?>?,
  ) : Query.Data

  /**
   * Each Motor_make's id is a String, while Motor_modelsQuery takes its makeId as an Int, so a
   * caller converts between them.
   */
  data class Motor_make(
    val id: String?,
    val title: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7e4cec46c9ba32d7226e9a3be9838cc79559a8c4077ad57de7e5108bfc50befa"

    const val OPERATION_NAME: String = "Motor_makes"

    val OPERATION_DOCUMENT: String
      get() = "query Motor_makes { motor_makes { id title } }"
  }
}
