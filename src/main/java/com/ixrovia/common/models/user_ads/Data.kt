/*
 * Wraps a single UserAdsEntity page under the userAds field.
 */
package com.ixrovia.common.models.user_ads

data class Data(
    val userAds: UserAdsEntity
)
