/*
 * Describes the UserInfo GraphQL query for Apollo Kotlin. An optional user id is written by the
 * variables adapter. The response adapter parses the reply into Data with one nullable UserInfo,
 * and the companion supplies the id, name and document text.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.UserInfoQuery_ResponseAdapter
import com.ixrovia.common.adapter.UserInfoQuery_VariablesAdapter
import com.ixrovia.common.selections.UserInfoQuerySelections

/**
 * userInfoId defaults to Optional.Absent; the document declares it nullable, so the query may be
 * sent without an id.
 */
data class UserInfoQuery(
  val userInfoId: Optional<Int?> = Optional.Absent,
) : Query<UserInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixrovia.common.type.Query.type
  ).selections(UserInfoQuerySelections.__root).build()

  data class Data(
    val userInfo: UserInfo?,
  ) : Query.Data

  /**
   * Its fields match LoginMutation.User's set but belong to a separate class, and here id is a
   * String while the query takes the id as an Int.
   */
  data class UserInfo(
    val image: String?,
    val id: String?,
    val first_name: String?,
    val last_name: String?,
    val createdAt: String?,
    val email: String?,
    val is_premium: Boolean?,
    val phone: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5b364c9e35d0f1474adb3a6bf4607e25997496d337f31fd23b1f9609f92b4f17"

    const val OPERATION_NAME: String = "UserInfo"

    val OPERATION_DOCUMENT: String
      get() = "query UserInfo(${'$'}userInfoId: Int) { userInfo(id: ${'$'}userInfoId) { image id first_name last_name createdAt email is_premium phone } }"
  }
}
