/*
 * Holds one state entry whose fields all default to null when left out.
 */
package com.ixrovia.core.responses.states

data class State(
    val id: Int? = null,
    val name: String? = null,
    val countryCode: String? = null
)
