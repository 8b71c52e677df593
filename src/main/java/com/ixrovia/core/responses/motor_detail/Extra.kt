/*
 * A motor detail extra: an optional id and an optional title.
 */
package com.ixrovia.core.responses.motor_detail

data class Extra(
    val id: String? = null,
    val title: String? = null
)
