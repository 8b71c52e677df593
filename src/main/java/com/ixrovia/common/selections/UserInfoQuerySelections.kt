/*
 * Describes, for the Apollo Kotlin runtime, the fields one user query asks for. A single root
 * field, userInfo of type User, takes its id argument from an operation variable and nests eight
 * scalar subfields. The private leaf list is declared first because __root refers to it through
 * selections.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixrovia.common.type.GraphQLBoolean
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.User

object UserInfoQuerySelections {
    /**
     * These are leaf scalars with no arguments or nested selections. is_premium is the only
     * Boolean and id uses the ID scalar. The other six are strings, createdAt among them, so any
     * date handling happens after the response arrives.
     */
    private val __userInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type
        )
        .build(),
        CompiledField.Builder(
            name = "first_name",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "last_name",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "createdAt",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "email",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "is_premium",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "phone",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * The id argument is not a literal. It is read at execution from the variable named
     * userInfoId, so that name must match the variable the operation declares.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userInfo",
            type = User.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                name = "id",
                value = CompiledVariable("userInfoId")
            )
            .build()
        ))
        .selections(__userInfo)
        .build()
    )
}
