/*
 * Describes the GraphQL Register mutation for an Apollo Kotlin client, with its thirteen optional
 * string variables in the constructor and the parsed reply in the nested Data, Register and User
 * classes. When the client runs it, document() supplies the query text and serializeVariables
 * writes the variables through RegisterMutation_VariablesAdapter. adapter() then reads the
 * response JSON into Data through RegisterMutation_ResponseAdapter. rootField describes the root
 * data field on the Mutation type using the generated RegisterMutationSelections.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.RegisterMutation_ResponseAdapter
import com.ixrovia.common.adapter.RegisterMutation_VariablesAdapter
import com.ixrovia.common.selections.RegisterMutationSelections

/**
 * Every variable defaults to Optional.Absent, which Apollo leaves out of the variables JSON, while
 * Optional.Present(null) sends an explicit null instead.
 */
data class RegisterMutation(
    val password: Optional<String?> = Optional.Absent,
    val email: Optional<String?> = Optional.Absent,
    val phone: Optional<String?> = Optional.Absent,
    val type: Optional<String?> = Optional.Absent,
    val registerId: Optional<String?> = Optional.Absent,
    val lastName: Optional<String?> = Optional.Absent,
    val firstName: Optional<String?> = Optional.Absent,
    val fcmToken: Optional<String?> = Optional.Absent,
    val deviceId: Optional<String?> = Optional.Absent,
    val deviceType: Optional<String?> = Optional.Absent,
    val deviceMake: Optional<String?> = Optional.Absent,
    val deviceModel: Optional<String?> = Optional.Absent,
    val deviceVersion: Optional<String?> = Optional.Absent
) : Mutation<RegisterMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = RegisterMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = RegisterMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixrovia.common.type.Mutation.type)
      .selections(RegisterMutationSelections.__root)
      .build()

  /**
   * Each level of the result is nullable, so callers must check every step, for example
   * data.register?.user?.email.
   */
  data class Data(
      val register: Register?
  ) : Mutation.Data

  data class Register(
      val user: User?,
      val token: String?,
      val message: String?,
      val refresh_token: String?
  )

  /**
   * Property names such as first_name and last_name keep the snake_case keys of the selection set
   * in OPERATION_DOCUMENT, unlike the camelCase constructor variables.
   */
  data class User(
      val createdAt: String?,
      val email: String?,
      val first_name: String?,
      val id: String?,
      val phone: String?,
      val last_name: String?,
      val image: String?
  )

  companion object {
    const val OPERATION_ID: String = "e59e504df881f4c10382d87ef1b63544694af2144ca3378d9fea23c075f0b021"
    const val OPERATION_NAME: String = "Register"

    /**
     * The ${'$'} form emits a literal dollar sign, because a bare $ would start Kotlin string
     * interpolation. The registerId variable is passed as the id argument, and lastName and
     * firstName are passed as last_name and first_name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Register(${'$'}password: String, ${'$'}email: String, ${'$'}phone: String, ${'$'}type: String, ${'$'}registerId: String, ${'$'}lastName: String, ${'$'}firstName: String, ${'$'}fcmToken: String, ${'$'}deviceId: String, ${'$'}deviceType: String, ${'$'}deviceMake: String, ${'$'}deviceModel: String, ${'$'}deviceVersion: String) { register(password: ${'$'}password, email: ${'$'}email, type: ${'$'}type, id: ${'$'}registerId, phone: ${'$'}phone, last_name: ${'$'}lastName, first_name: ${'$'}firstName, fcm_token: ${'$'}fcmToken, device_id: ${'$'}deviceId, device_type: ${'$'}deviceType, device_make: ${'$'}deviceMake, device_model: ${'$'}deviceModel, device_version: ${'$'}deviceVersion) { user { createdAt email first_name id phone last_name image } token message refresh_token } }"
  }
}
