/*
 * Serialises the variables of a RegisterMutation into the fields of a JSON object, one key per
 * input. Each of the thirteen string inputs is an Optional, and only Present values are written.
 * An Absent input is left out of the output entirely, while Present(null) is sent as an explicit
 * null. Output order is fixed by the sequence of checks. fromJson throws, so the adapter works in
 * one direction only.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.RegisterMutation

public object RegisterMutation_VariablesAdapter : com.apollographql.apollo3.api.Adapter<RegisterMutation> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterMutation {
        // Any attempt to decode variables fails at once with IllegalStateException, and nothing is
        // read from the reader.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RegisterMutation,
    ) {
        // The type check, the name call and the value call must stay together; writing a key
        // without its value, or a value without its key, would leave the JSON object malformed.
        if (value.password is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("password")
            // present() unwraps Optional.Present and passes the inner String? to
            // NullableStringAdapter, so Present("x") writes "x" and Present(null) writes null.
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.password)
        }
        if (value.email is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("email")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.email)
        }
        if (value.phone is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("phone")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.phone)
        }
        if (value.type is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("type")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.type)
        }
        // Keys written here are camelCase names such as registerId and lastName, unlike the
        // snake_case fields read back in the response.
        if (value.registerId is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("registerId")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.registerId)
        }
        if (value.lastName is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("lastName")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.lastName)
        }
        if (value.firstName is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("firstName")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.firstName)
        }
        // The device fields below follow the same rule; if fcmToken and deviceId are the only
        // Present inputs, the output holds exactly those two keys.
        if (value.fcmToken is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("fcmToken")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.fcmToken)
        }
        if (value.deviceId is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("deviceId")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.deviceId)
        }
        if (value.deviceType is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("deviceType")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.deviceType)
        }
        if (value.deviceMake is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("deviceMake")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.deviceMake)
        }
        if (value.deviceModel is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("deviceModel")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.deviceModel)
        }
        if (value.deviceVersion is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("deviceVersion")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.deviceVersion)
        }
    }
}
