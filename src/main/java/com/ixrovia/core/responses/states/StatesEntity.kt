/*
 * Wraps a nullable list of State entries, where null and an empty list are distinct cases.
 */
package com.ixrovia.core.responses.states

data class StatesEntity(
    val states: List<State>?
)
