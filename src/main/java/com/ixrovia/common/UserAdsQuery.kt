/*
 * Describes the UserAds GraphQL query, which fetches one page of a user's ads for the Apollo
 * Kotlin runtime. The instance holds the optional user and page variables, which the variables
 * adapter writes. The response adapter turns the reply into Data, then UserAds, then a list of
 * Data1 entries. The companion object supplies the operation text, id and name that the overrides
 * return.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.UserAdsQuery_ResponseAdapter
import com.ixrovia.common.adapter.UserAdsQuery_VariablesAdapter
import com.ixrovia.common.selections.UserAdsQuerySelections

/**
 * Either variable left as Optional.Absent is not the same as sending Optional.Present(null).
 */
data class UserAdsQuery(
  val userId: Optional<Int?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<UserAdsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserAdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserAdsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixrovia.common.type.Query.type
      )
      .selections(UserAdsQuerySelections.__root)
      .build()

  data class Data(
    val userAds: UserAds?,
  ) : Query.Data

  /**
   * The paging counts come back as strings, so callers must parse them to do arithmetic. The data
   * list itself is non-null, but each entry may be null.
   */
  data class UserAds(
    val current_page: String?,
    val per_page: String?,
    val total: String?,
    val data: List<Data1?>,
  )

  data class Data1(
    val id: Int?,
    val image: String?,
    val title: String?,
    val type: String?,
    val user_id: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "380a08faf1e234d612255e1d88ee586ec5915612a7c548679d51e34d743df935"

    const val OPERATION_NAME: String = "UserAds"

    /**
     * $userId and $page map to the server arguments user_id and page, and data's fields must match
     * Data1.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserAds(\$userId: Int, \$page: Int) { userAds(user_id: \$userId, page: \$page) { current_page per_page total data { id image title type user_id } } }"
  }
}
