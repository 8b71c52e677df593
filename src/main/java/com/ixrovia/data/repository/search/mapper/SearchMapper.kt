/*
 * Converts SearchQuery.Data into a SearchEntity with one Search per result entry, filling defaults
 * for fields that are absent.
 */
package com.ixrovia.data.repository.search.mapper

import com.ixrovia.common.SearchQuery
import com.ixrovia.core.responses.search.Search
import com.ixrovia.core.responses.search.SearchEntity
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

open class SearchMapper
    @Inject
    constructor() : Mapper<SearchEntity, SearchQuery.Data> {
        // A null input or search list leaves search null. A null entry still yields a Search with
        // ads 0 and category_id 0, and a null category becomes the text "null" through toString.
        override fun mapToEntity(type: SearchQuery.Data?): SearchEntity {
            return SearchEntity(
                search =
                    type?.search?.map { searchData ->
                        Search(
                            ads = searchData?.ads ?: 0,
                            category = searchData?.category.toString(),
                            category_id = searchData?.category_id ?: 0,
                            property_title = searchData?.title,
                            type = searchData?.type,
                        )
                    },
            )
        }
    }
