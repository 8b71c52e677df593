/*
 * Holds nullable, mutable user fields. The names, id and phone default to empty strings,
 * isFromLogin defaults to false, and the rest default to null.
 */
package com.ixrovia.core.responses.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
  var createdAt: String? = null,
  var email: String? = null,
  var firstName: String? = "",
  var id: String? = "",
  var phone: String? = "",
  var lastName: String? = "",
  var image: String? = null,
  var isFromLogin: Boolean? = false
)
