/*
 * Describes a store_motors mutation that sends a single args variable. It reads back a
 * MutationResponse with message, status and a nested payment object. The payment selection repeats
 * the one in Store_propertyMutationSelections but is a separate list, so changing one does not
 * change the other.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.MutationResponse
import com.ixrovia.common.type.Payment

object Store_motorsMutationSelections {
  /**
   * The payment details are all nullable strings, amount included.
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
   * These are the top-level response fields; payment is the only one with a nested selection, so
   * __payment must be initialized before this list.
   */
  private val __store_motors = listOf(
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
   * The whole input travels in one argument, args, bound to the variable args, so its inner fields
   * are not listed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "store_motors",
      type = MutationResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "args",
        value = CompiledVariable("args")
      )
      .build()
    ))
    .selections(__store_motors)
    .build()
  )
}
