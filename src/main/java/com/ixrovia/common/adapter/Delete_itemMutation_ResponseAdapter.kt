// @formatter:off
@file:Suppress(
    "RedundantVisibilityModifier",
    "RemoveRedundantBackticks",
    "SpellCheckingInspection",
    "PropertyName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "ClassName",
    "MemberVisibilityCanBePrivate",
    "SERIALIZER_WARNING",
)
// @formatter:on

package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixrovia.common.Delete_itemMutation

/**
 * Converts the JSON response of the delete_item mutation to and from Delete_itemMutation.Data,
 * which holds a single nullable Boolean. fromJson reads keys until selectName stops matching
 * RESPONSE_NAMES, and toJson writes that same single key back.
 */
object Delete_itemMutation_ResponseAdapter {
    object Data : Adapter<Delete_itemMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Delete_itemMutation.Data {
            // Stays null if the key is absent or carries JSON null; if the key is repeated, the
            // last value wins.
            var _delete_item: Boolean? = null

            while (true) {
                // Index 0 is the position of delete_item in RESPONSE_NAMES; any other result ends
                // the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _delete_item = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            return Delete_itemMutation.Data(
                delete_item = _delete_item
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Delete_itemMutation.Data,
        ) {
            // Only the name and value are written here; the caller opens and closes the enclosing
            // object.
            writer.name("delete_item")
            com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                value.delete_item)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "delete_item",
        )
    }
}
