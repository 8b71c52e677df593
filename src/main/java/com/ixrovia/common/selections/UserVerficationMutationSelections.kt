/*
 * Describes, for the Apollo Kotlin runtime, the selection set of a verification mutation. One root
 * field, userVerfication, takes two arguments bound to the operation variables type and value. It
 * returns a UserVerficationResponse from which three scalars are read.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixrovia.common.type.GraphQLBoolean
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.UserVerficationResponse

object UserVerficationMutationSelections {
    /**
     * isExist is a Boolean, while status and token are plain strings. Callers therefore get no
     * enum or typed token from this selection.
     */
    private val __userVerfication: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isExist",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "token",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * Both arguments use variables of the same name as the argument, so renaming a variable in the
     * operation requires changing the matching CompiledVariable here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userVerfication",
            type = UserVerficationResponse.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                name = "type",
                value = CompiledVariable("type")
            )
            .build(),
            CompiledArgument.Builder(
                name = "value",
                value = CompiledVariable("value")
            )
            .build()
        ))
        .selections(__userVerfication)
        .build()
    )
}
