/*
 * Describes one user ad; selected is the only mutable field, nullable and false by default.
 */
package com.ixrovia.common.models.user_ads

data class UserAdsData(
    val id: Int,
    val image: String,
    val title: String,
    val type: String,
    val user_id: Int,
    val total: Int,
    var selected: Boolean? = false
)
