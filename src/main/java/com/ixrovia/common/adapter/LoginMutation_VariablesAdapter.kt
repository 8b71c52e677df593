/*
 * Writes the variables of the login mutation as JSON name-value pairs for the request. It reads
 * none back, because parsing is rejected outright. Each variable is an Optional: the key is
 * written only when the value is Present. As a result, a variable that is Absent is left out of
 * the request entirely, while Present(null) sends an explicit JSON null.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.LoginMutation

object LoginMutation_VariablesAdapter : Adapter<LoginMutation> {
  /**
   * Variables only travel from the client to the server, so any attempt to parse them throws an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginMutation,
  ) {
    // The present() adapter unwraps the Optional.Present before writing the inner string. For
    // example, Present("secret") writes "password": "secret", while Present(null) writes
    // "password": null.
    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
    }
    // Each check is independent, so any combination of these variables can be sent, including none
    // at all, which writes no pairs.
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.loginId is Optional.Present) {
      writer.name("loginId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.loginId)
    }
    if (value.fcmToken is Optional.Present) {
      writer.name("fcmToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fcmToken)
    }
    // The device keys are written last and in this fixed order.
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }
    if (value.deviceType is Optional.Present) {
      writer.name("deviceType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceType)
    }
    if (value.deviceMake is Optional.Present) {
      writer.name("deviceMake")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceMake)
    }
    if (value.deviceModel is Optional.Present) {
      writer.name("deviceModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceModel)
    }
    // Like the earlier pairs, this one is written into an object that the caller has already
    // opened.
    if (value.deviceVersion is Optional.Present) {
      writer.name("deviceVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceVersion)
    }
  }
}
