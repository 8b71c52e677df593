/*
 * Describes a store_property mutation whose root field takes its single args argument from the
 * variable args. It returns a MutationResponse, from which message, status and a nested payment
 * object are read. Apart from the root field name, the selections match
 * Store_motorsMutationSelections, yet each object owns its own copy.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.MutationResponse
import com.ixrovia.common.type.Payment

object Store_propertyMutationSelections {
  /**
   * The payment has five nullable string fields; amount is a string here, not a number.
   */
  private val __payment = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "cart_description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "cart_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "country_code",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "currency_code",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * List order matters: __payment must already be set when this list is built.
   */
  private val __store_property = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "payment",
      type = Payment.type
    )
    .selections(__payment)
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * This root selection is the only part callers can reach.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "store_property",
      type = MutationResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "args",
        value = CompiledVariable("args")
      )
      .build()
    ))
    .selections(__store_property)
    .build()
  )
}
