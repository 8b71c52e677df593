/*
 * Converts UserAdsQuery.Data into a UserAdsEntity page. When values are absent, current_page
 * defaults to 1, per_page to 20 and total to 0.
 */
package com.ixrovia.data.repository.user_ads

import com.ixrovia.common.UserAdsQuery
import com.ixrovia.common.models.user_ads.UserAdsData
import com.ixrovia.common.models.user_ads.UserAdsEntity
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

open class UserAdsMapper
    @Inject
    constructor() : Mapper<UserAdsEntity, UserAdsQuery.Data> {
        // Each UserAdsData takes the page-level total, not a per-item value. For example, a total
        // of 45 with three items gives every item total 45. A null image, title or type becomes
        // the text "null" through toString, and a missing list leaves data null.
        override fun mapToEntity(type: UserAdsQuery.Data?): UserAdsEntity {
            return UserAdsEntity(
                current_page = type?.userAds?.current_page?.toInt() ?: 1,
                data =
                    type?.userAds?.data?.map { dataEntity ->
                        UserAdsData(
                            id = dataEntity?.id ?: 0,
                            image = dataEntity?.image.toString(),
                            title = dataEntity?.title.toString(),
                            type = dataEntity?.type.toString(),
                            total = type?.userAds?.total?.toInt() ?: 0,
                            user_id = dataEntity?.user_id ?: 0,
                        )
                    },
                per_page = type?.userAds?.per_page?.toInt() ?: 20,
                total = type?.userAds?.total?.toInt() ?: 0,
            )
        }
    }
