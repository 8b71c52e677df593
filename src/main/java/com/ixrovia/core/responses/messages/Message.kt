/*
 * Holds a message record as eleven nullable strings, each defaulting to null, whose property names
 * match the JSON keys used by MessageJsonAdapter, including messgaeID.
 */
package com.ixrovia.core.responses.messages

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    var sender_id:String?=null,
    var receiver_id:String?=null,
    var type:String?=null,
    var item_id:String?=null,
    var category_id:String?=null,
    var message:String?=null,
    var messgaeID:String?=null,
    var chat_id:String?=null,
    var createdAt:String?=null,
    var id:String?=null,
    var item_type:String?=null,

    )
