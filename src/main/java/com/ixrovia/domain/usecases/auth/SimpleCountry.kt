/*
 * Nullable holder for a Data instance that defaults to a fresh, empty Data.
 */
package com.ixrovia.domain.usecases.auth

data class SimpleCountry(
    var data: Data? = Data()
)
