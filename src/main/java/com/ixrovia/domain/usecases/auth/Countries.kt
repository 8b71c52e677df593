/*
 * Country record with nullable name, iso3 and id, each defaulting to null.
 */
package com.ixrovia.domain.usecases.auth

data class Countries(
    var name: String? = null,
    var iso3: String? = null,
    var id: String? = null
)
