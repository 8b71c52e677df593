/*
 * Describes the getMessages query's response: a nullable list of Message entries. Each entry holds
 * its chat, sender and receiver ids, the message text, a type and createdAt. The query is
 * requested with five arguments, each bound to a camelCase operation variable.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.Message

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused",
  "USELESS_ELVIS",
)
public object GetMessagesQuerySelections {
  /**
   * id uses GraphQLID, while chat_id, sender_id and receiver_id use GraphQLInt. The message id and
   * the linked ids are therefore read as different scalar types.
   */
  private val __getMessages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chat_id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "receiver_id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "sender_id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The five arguments map one to one onto variables: category_id to categoryId, chat_id to
   * chatId, item_id to itemId, receiver_id to receiverId and sender_id to senderId. The argument
   * names are snake case and the variable names camelCase, so a rename must change both sides
   * together.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMessages",
      type = Message.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "category_id",
        value = CompiledVariable("categoryId")
      ).build(),
      CompiledArgument.Builder(
        name = "chat_id",
        value = CompiledVariable("chatId")
      ).build(),
      CompiledArgument.Builder(
        name = "item_id",
        value = CompiledVariable("itemId")
      ).build(),
      CompiledArgument.Builder(
        name = "receiver_id",
        value = CompiledVariable("receiverId")
      ).build(),
      CompiledArgument.Builder(
        name = "sender_id",
        value = CompiledVariable("senderId")
      ).build()
    ))
    .selections(__getMessages)
    .build()
  )
}
