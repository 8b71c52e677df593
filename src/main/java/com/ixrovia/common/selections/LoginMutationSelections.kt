/*
 * Describes the response shape of the login mutation as a tree of field selections. A `login`
 * field takes eleven arguments, each bound to a variable, and its result holds a user object plus
 * token, message, status and refresh_token strings. The lists are built bottom-up, and each nested
 * list is handed to its parent field through selections. Only __root is public, so callers reach
 * the tree from the top. Field and argument names must match the server schema, while
 * CompiledVariable names must match the operation's declared variables.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixrovia.common.type.GraphQLBoolean
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.Response
import com.ixrovia.common.type.User

public object LoginMutationSelections {
  /**
   * Leaf fields of the returned user, all nullable scalars including id, so a response missing any
   * of them still fits this shape. It is declared before __login because Kotlin initializes object
   * properties in declaration order, and moving it below would hand null to selections(__user).
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_premium",
      type = GraphQLBoolean.type
    ).build(),
  )

  /**
   * Fields inside the login result. `user` is the only nested object and takes its sub-fields from
   * __user, so this list must also stay above __root.
   */
  private val __login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    )
    .selections(__user)
    .build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refresh_token",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Each argument maps a schema argument name to an operation variable name. For example, the
   * schema's `id` argument is filled from the variable `loginId`, not from one named `id`, so
   * renaming a variable means changing the string here too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login",
      type = Response.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "device_id",
        value = CompiledVariable("deviceId")
      ).build(),
      CompiledArgument.Builder(
        name = "device_make",
        value = CompiledVariable("deviceMake")
      ).build(),
      CompiledArgument.Builder(
        name = "device_model",
        value = CompiledVariable("deviceModel")
      ).build(),
      CompiledArgument.Builder(
        name = "device_type",
        value = CompiledVariable("deviceType")
      ).build(),
      CompiledArgument.Builder(
        name = "device_version",
        value = CompiledVariable("deviceVersion")
      ).build(),
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build(),
      CompiledArgument.Builder(
        name = "fcm_token",
        value = CompiledVariable("fcmToken")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("loginId")
      ).build(),
      CompiledArgument.Builder(
        name = "password",
        value = CompiledVariable("password")
      ).build(),
      CompiledArgument.Builder(
        name = "phone",
        value = CompiledVariable("phone")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    ))
    .selections(__login)
    .build()
  )
}
