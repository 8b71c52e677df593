/*
 * Wraps one page of Motors with its paging counts; the list itself may be null.
 */
package com.ixrovia.common.models.motors

data class MotorsEntity(
    val motors: List<Motors>?,
    val current_page: Int,
    val per_page: Int,
    val total: Int,
)
