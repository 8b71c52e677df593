/*
 * Moshi-serializable pair of nullable integers; either one stays null when absent from the JSON.
 */
package com.ixrovia.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCategoriesUser(
  val afl:Int?=null,
  val showOnScreen:Int?=null
)
