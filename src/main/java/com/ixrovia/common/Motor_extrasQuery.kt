/*
 * Describes the variable-free Motor_extras GraphQL query for Apollo Kotlin: the companion gives
 * the id, name and text, and the response adapter parses the reply into Data, a nullable list of
 * nullable id-and-title records.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.Motor_extrasQuery_ResponseAdapter
import com.ixrovia.common.selections.Motor_extrasQuerySelections

class Motor_extrasQuery : Query<Motor_extrasQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation takes no variables.
  }

  /**
   * Instances have no fields, so any two of the same class are equal, and hashCode uses the class
   * to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = Motor_extrasQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(Motor_extrasQuerySelections.__root).build()

  data class Data(
    val motor_extras: List<Motor_extra?>?,
  ) : Query.Data

  /**
   * Motor_extra's id and title match the document's selection and are both nullable, so a list
   * item can lack either.
   */
  data class Motor_extra(
    val id: String?,
    val title: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5d05a54afb5854811e95d52811d852da4c5450e221a7694f43a0da127777497e"

    const val OPERATION_NAME: String = "Motor_extras"

    val OPERATION_DOCUMENT: String
      get() = "query Motor_extras { motor_extras { id title } }"
  }
}
