/*
 * Holds one page of UserAdsData with paging counters; data defaults to an empty list but may still
 * be null.
 */
package com.ixrovia.common.models.user_ads

data class UserAdsEntity(
    val current_page: Int,
    val `data`: List<UserAdsData>? = listOf(),
    val per_page: Int,
    val total: Int
)
