/*
 * Describes a GraphQL query for Apollo Kotlin that fetches one motor listing by an optional
 * integer id. The query supplies its id, document text and name from constants in the companion
 * object. Its variables go out through MotorQuery_VariablesAdapter, and MotorQuery_ResponseAdapter
 * parses the response into the nested Data, Motor, Extra, Image and User_id classes. rootField
 * links the selection set to the schema's Query type.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.MotorQuery_ResponseAdapter
import com.ixrovia.common.adapter.MotorQuery_VariablesAdapter
import com.ixrovia.common.selections.MotorQuerySelections

/**
 * Optional.Absent leaves the variable unset, while Optional.Present(null) sets it to null; the
 * document declares $motorId as a nullable Int.
 */
data class MotorQuery(
  val motorId: Optional<Int?> = Optional.Absent,
) : Query<MotorQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MotorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads the JSON object under data.
   */
  override fun adapter(): Adapter<Data> = MotorQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
    ).selections(MotorQuerySelections.__root).build()
  }

  /**
   * motor is nullable, so a response with no matching listing still parses.
   */
  data class Data(
    val motor: Motor?
  ) : Query.Data

  /**
   * Properties mirror the motor selection set in OPERATION_DOCUMENT name for name, spelling such
   * as horsepwer included. id is the only non-null property.
   */
  data class Motor(
    val id: Int,
    val emirates: String?,
    val make: String?,
    val model: String?,
    val trim: String?,
    val specs: String?,
    val year: String?,
    val kilometers: String?,
    val price: Double?,
    val contact_info: String?,
    val title: String?,
    val tour_url: String?,
    val fuel_type: String?,
    val exterior_color: String?,
    val is_favorite: Boolean?,
    val interior_color: String?,
    val warranty: String?,
    val doors: String?,
    val desc: String?,
    val no_of_cylinders: String?,
    val transmission_type: String?,
    val body_type: String?,
    val seating_capacity: String?,
    val horsepwer: String?,
    val engine_capacity: String?,
    val steering_side: String?,
    val seller: String?,
    val type: String?,
    val category_id: Int?,
    val extras: List<Extra?>?,
    val images: List<Image?>?,
    val user_id: User_id?
  )

  data class Extra(
    val id: String?,
    val title: String?
  )

  data class Image(
    val id: String?,
    val image: String?
  )

  /**
   * id is non-null here, unlike in Extra and Image.
   */
  data class User_id(
    val id: String,
    val image: String?,
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val phone: String?,
    val member_since: String?,
    val total_listings: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "2e8bc28a964f1978d02ff53efeec75c152ce9542767ed73890c5d3e09ada5b28"

    /**
     * The dollar signs are escaped so that $motorId stays literal text rather than becoming a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "query Motor(\$motorId: Int) { motor(id: \$motorId) { id emirates make model trim specs year kilometers price contact_info title tour_url fuel_type exterior_color is_favorite interior_color warranty doors desc no_of_cylinders transmission_type body_type seating_capacity horsepwer engine_capacity steering_side seller type category_id extras { id title } images { id image } user_id { id image first_name last_name email phone member_since total_listings } } }"

    const val OPERATION_NAME: String = "Motor"
  }
}
