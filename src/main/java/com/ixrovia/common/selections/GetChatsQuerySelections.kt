/*
 * Describes the getChats query's response: a nullable list of Chat entries, requested with no
 * arguments. Each chat carries ids, a type and createdAt, plus three nested objects: item from
 * Item, and receiver and sender from User. The nested lists are built first, plugged into
 * __getChats, and that list is wrapped by __root. Each list must therefore stay declared above the
 * one that uses it.
 */
package com.ixrovia.common.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.ixrovia.common.type.Chat
import com.ixrovia.common.type.GraphQLID
import com.ixrovia.common.type.GraphQLInt
import com.ixrovia.common.type.GraphQLString
import com.ixrovia.common.type.Item
import com.ixrovia.common.type.User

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
public object GetChatsQuerySelections {
  /**
   * Only the item's image and title are fetched, and both may be null.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * receiver and sender both select the same three User fields, in a different order. They are
   * separate lists, so a field added to one is not added to the other.
   */
  private val __receiver: List<CompiledSelection> = listOf(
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
      name = "image",
      type = GraphQLString.type
    )
    .build()
  )

  private val __sender: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each chat holds the raw receiver_id, sender_id and item_id alongside the nested objects. The
   * ids can therefore still be read when receiver, sender or item comes back null. createdAt is a
   * string, not a date type.
   */
  private val __getChats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category_id",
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
      name = "item_id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "item",
      type = Item.type
    )
    .selections(__item)
    .build(),
    CompiledField.Builder(
      name = "receiver",
      type = User.type
    )
    .selections(__receiver)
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
      name = "sender",
      type = User.type
    )
    .selections(__sender)
    .build()
  )

  /**
   * getChats takes no arguments here, so the server decides which chats are returned.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getChats",
      type = Chat.type.list()
    )
    .selections(__getChats)
    .build()
  )
}
