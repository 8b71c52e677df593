/*
 * Wraps a mutable list of Countries that starts empty and is never null.
 */
package com.ixrovia.domain.usecases.auth

data class Data(
    var countries: ArrayList<Countries> = ArrayList()
)
