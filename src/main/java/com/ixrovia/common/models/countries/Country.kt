package com.ixrovia.common.models.countries

/**
 * A country ads can be posted in, with its currency. isSelected marks the one the user picked.
 */
data class Country(
    val id: Int,
    val name: String,
    val activeListing: Int,
    val currency: String,
    var isSelected: Boolean? = false
)
