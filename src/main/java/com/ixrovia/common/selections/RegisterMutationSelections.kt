/*
 * Describes the response shape of a register mutation. The root `register` field receives thirteen
 * arguments, each bound to an operation variable. It returns a Response whose user, token, message
 * and refresh_token fields are selected. __user is used only by __register, which is used only by
 * __root, so the three must keep this top-to-bottom order for the object to initialize.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.Response
import com.ixrovia.common.type.User

/**
 * Exposes only __root; the nested lists are private.
 */
object RegisterMutationSelections {
  /**
   * These are the user fields returned after registration; all are nullable, id included, so none
   * has to be present.
   */
  private val __user = listOf(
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
      name = "first_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The response payload is the nested user object plus three nullable strings: token, message and
   * refresh token.
   */
  private val __register = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    )
    .selections(__user)
    .build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "refresh_token",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Argument names are snake_case while the variables are camelCase, so device_id takes deviceId.
   * The one naming exception is id, which reads the variable registerId rather than id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "register",
      type = Response.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "device_id",
        value = CompiledVariable("deviceId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "device_make",
        value = CompiledVariable("deviceMake")
      )
      .build(),
      CompiledArgument.Builder(
        name = "device_model",
        value = CompiledVariable("deviceModel")
      )
      .build(),
      CompiledArgument.Builder(
        name = "device_type",
        value = CompiledVariable("deviceType")
      )
      .build(),
      CompiledArgument.Builder(
        name = "device_version",
        value = CompiledVariable("deviceVersion")
      )
      .build(),
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      )
      .build(),
      CompiledArgument.Builder(
        name = "fcm_token",
        value = CompiledVariable("fcmToken")
      )
      .build(),
      CompiledArgument.Builder(
        name = "first_name",
        value = CompiledVariable("firstName")
      )
      .build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("registerId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "last_name",
        value = CompiledVariable("lastName")
      )
      .build(),
      CompiledArgument.Builder(
        name = "password",
        value = CompiledVariable("password")
      )
      .build(),
      CompiledArgument.Builder(
        name = "phone",
        value = CompiledVariable("phone")
      )
      .build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      )
      .build()
    ))
    .selections(__register)
    .build()
  )
}
