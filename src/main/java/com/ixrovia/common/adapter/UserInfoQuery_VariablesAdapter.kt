/*
 * Writes the userInfoId variable of the user info query as JSON, and throws IllegalStateException
 * from fromJson because variables are never parsed.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.UserInfoQuery

public object UserInfoQuery_VariablesAdapter : Adapter<UserInfoQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInfoQuery,
  ) {
    // Absent leaves userInfoId out of the request. Present writes the Int, or an explicit null,
    // through the present() wrapper around NullableIntAdapter.
    if (value.userInfoId is Optional.Present) {
      writer.name("userInfoId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.userInfoId)
    }
  }
}
