/*
 * Converts the register mutation's JSON response into RegisterMutation.Data and back, with one
 * adapter per nesting level. Data holds the optional register object, Register holds the optional
 * user plus three strings, and User holds seven strings. Reading flows downward: Data hands its
 * single field to Register, which hands user to User. Each nested adapter is wrapped with obj(),
 * which opens and closes the nested JSON object around the inner adapter, and with nullable(), so
 * a JSON null yields null. Writing walks the same chain in the same order.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.RegisterMutation

public object RegisterMutation_ResponseAdapter {
    public object Data : com.apollographql.apollo3.api.Adapter<RegisterMutation.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RegisterMutation.Data {
            // Stays null if the object has no register key, so a missing key and an explicit null
            // both give Data(null).
            var register: RegisterMutation.Register? = null
            while (true) {
                // selectName returns an index into RESPONSE_NAMES, so branch 0 must stay in step
                // with that list; any other result leaves the loop and ends reading.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        register =
                            Register.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RegisterMutation.Data(register)
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegisterMutation.Data,
        ) {
            // The key is always written, so a null register appears as "register": null rather
            // than being dropped; the enclosing braces are left to the caller.
            writer.name("register")
            Register.obj().nullable().toJson(writer, customScalarAdapters,
                    value.register)
        }

        /**
         * The order of keys here fixes the branch numbers in fromJson, so inserting a name shifts
         * every later index.
         */
        val RESPONSE_NAMES = listOf<String>("register")
    }

    public object Register : com.apollographql.apollo3.api.Adapter<RegisterMutation.Register> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RegisterMutation.Register {
            // Each local starts as null, so a key absent from the object gives a null property,
            // and a key seen twice keeps its last value.
            var user: RegisterMutation.User? = null
            var token: String? = null
            var message: String? = null
            var refresh_token: String? = null
            while (true) {
                // Indices follow RESPONSE_NAMES: 0 user, 1 token, 2 message, 3 refresh_token. Key
                // order in the input does not matter; for {"token":"a","user":null} the first pass
                // gets 1, the second gets 0, the third leaves the loop, giving Register(null, "a",
                // null, null).
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        user = User.obj().nullable().fromJson(reader,
                                customScalarAdapters)
                    1 ->
                        token =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 ->
                        message =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 ->
                        refresh_token =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are positional, so their order must match the parameters of
            // RegisterMutation.Register, not RESPONSE_NAMES.
            return RegisterMutation.Register(user, token, message, refresh_token)
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegisterMutation.Register,
        ) {
            // All four keys are written in a fixed order, with unset values emitted as JSON null,
            // so the output always has the same shape.
            writer.name("user")
            User.obj().nullable().toJson(writer, customScalarAdapters,
                    value.user)
            writer.name("token")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("message")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("refresh_token")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.refresh_token)
        }

        val RESPONSE_NAMES = listOf<String>("user", "token", "message", "refresh_token")
    }

    /**
     * All seven user fields, createdAt and id included, are read and written as nullable strings,
     * with no parsing of their contents.
     */
    public object User : com.apollographql.apollo3.api.Adapter<RegisterMutation.User> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RegisterMutation.User {
            var createdAt: String? = null
            var email: String? = null
            var first_name: String? = null
            var id: String? = null
            var phone: String? = null
            var last_name: String? = null
            var image: String? = null
            // Same loop as Register: indices 0 to 6 map to createdAt, email, first_name, id,
            // phone, last_name and image, and reading stops on any other result.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        createdAt =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 ->
                        email =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 ->
                        first_name =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 ->
                        id =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 ->
                        phone =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 ->
                        last_name =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 ->
                        image =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Positional arguments again; swapping two of these would silently put, say, the phone
            // value into the email property.
            return RegisterMutation.User(createdAt, email, first_name, id, phone, last_name, image)
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegisterMutation.User,
        ) {
            // The written order mirrors RESPONSE_NAMES only for tidiness of output; fromJson
            // matches keys by name, so reading does not depend on this order.
            writer.name("createdAt")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("email")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("first_name")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
            writer.name("id")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("phone")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
            writer.name("last_name")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
            writer.name("image")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        }

        val RESPONSE_NAMES = listOf<String>("createdAt", "email", "first_name", "id", "phone", "last_name",
                "image")
    }
}
