/*
 * Describes the Login GraphQL mutation for Apollo Kotlin. Eleven optional string inputs, covering
 * credentials and device details, are written by the variables adapter. The response adapter
 * parses the reply into Data, and the companion supplies the id, name and document. The result
 * nests a User inside Login alongside the token, refresh token, message and status.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.LoginMutation_ResponseAdapter
import com.ixrovia.common.adapter.LoginMutation_VariablesAdapter
import com.ixrovia.common.selections.LoginMutationSelections

/**
 * Every input defaults to Optional.Absent, so a caller sets only the ones it needs and the rest
 * stay unset; Apollo's Optional keeps Absent apart from Present(null).
 */
data class LoginMutation(
  val password: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val type: Optional<String?> = Optional.Absent,
  val loginId: Optional<String?> = Optional.Absent,
  val fcmToken: Optional<String?> = Optional.Absent,
  val deviceId: Optional<String?> = Optional.Absent,
  val deviceType: Optional<String?> = Optional.Absent,
  val deviceMake: Optional<String?> = Optional.Absent,
  val deviceModel: Optional<String?> = Optional.Absent,
  val deviceVersion: Optional<String?> = Optional.Absent,
) : Mutation<LoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Mutation.type
  ).selections(LoginMutationSelections.__root).build()

  data class Data(
    val login: Login?,
  ) : Mutation.Data

  /**
   * All fields are nullable, so code reading the token must handle a Login with no user or no
   * token.
   */
  data class Login(
    val user: User?,
    val token: String?,
    val message: String?,
    val status: String?,
    val refresh_token: String?,
  )

  data class User(
    val createdAt: String?,
    val email: String?,
    val first_name: String?,
    val id: String?,
    val phone: String?,
    val last_name: String?,
    val image: String?,
    val is_premium: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "111a537c9f6e76eabef341e07b497b0539ae80114540ceab9c2af1143ff9debc"

    const val OPERATION_NAME: String = "Login"

    /**
     * The document binds camelCase variables to snake_case arguments, e.g. loginId to id and
     * fcmToken to fcm_token; each ${'$'} yields a literal dollar sign, since a bare one would
     * start string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Login(${'$'}password: String, ${'$'}phone: String, ${'$'}email: String, ${'$'}type: String, ${'$'}loginId: String, ${'$'}fcmToken: String, ${'$'}deviceId: String, ${'$'}deviceType: String, ${'$'}deviceMake: String, ${'$'}deviceModel: String, ${'$'}deviceVersion: String) { login(device_id: ${'$'}deviceId, device_make: ${'$'}deviceMake, device_model: ${'$'}deviceModel, device_type: ${'$'}deviceType, device_version: ${'$'}deviceVersion, email: ${'$'}email, fcm_token: ${'$'}fcmToken, id: ${'$'}loginId, password: ${'$'}password, phone: ${'$'}phone, type: ${'$'}type) { user { createdAt email first_name id phone last_name image is_premium } token message status refresh_token } }"
  }
}
