package com.ixrovia.common.models.fetch_forms

/**
 * The form of a category, one list of fields per step.
 */
data class FetchFormEntity(
    val forms: List<List<FetchForm>>?,
)
