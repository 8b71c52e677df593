/*
 * Defines the Add_favorite GraphQL mutation for the Apollo client. Its constructor holds the
 * variables, which serializeVariables passes to the generated variables adapter. adapter() reads
 * the response into Data, and rootField links that response to the selection set under the root
 * "data" field. The companion's document, name and id identify the operation to the client.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.adapter.Add_favoriteMutation_ResponseAdapter
import com.ixrovia.common.adapter.Add_favoriteMutation_VariablesAdapter
import com.ixrovia.common.selections.Add_favoriteMutationSelections

data class Add_favoriteMutation (
    val like: Boolean,
    val itemId: Optional<Int?> = Optional.Absent,
    val type: Optional<String?> = Optional.Absent
) : Mutation<Add_favoriteMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        Add_favoriteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = Add_favoriteMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixrovia.common.type.Mutation.type
    ).selections(Add_favoriteMutationSelections.__root).build()

    /**
     * Data holds only the single scalar that the document selects, as a non-null Boolean.
     */
    data class Data(
        val add_favorite: Boolean
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
                "409d4a7905820979c5a16ce2b2c2ab03cb95848838e1731c81ffe1dab4cf7f25"

        /**
         * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string
         * template; the text therefore reads $like, $itemId and $type.
         */
        val OPERATION_DOCUMENT: String =
                "mutation Add_favorite(" +
                "${'$'}like: Boolean!, ${'$'}itemId: Int, ${'$'}type: String) { " +
                "add_favorite(like: ${'$'}like, item_id: ${'$'}itemId, type: ${'$'}type) }"

        const val OPERATION_NAME: String = "Add_favorite"
    }
}
