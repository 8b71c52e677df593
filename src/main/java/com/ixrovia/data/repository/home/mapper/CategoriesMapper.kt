/*
 * Builds a CategoriesEntity from the CategoriesQuery result, with one CategoriesData per returned
 * category, in the same order and with nothing filtered out.
 */
package com.ixrovia.data.repository.home.mapper

import com.ixrovia.common.CategoriesQuery
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.core.responses.home.CategoriesEntity
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class CategoriesMapper @Inject constructor() : Mapper<CategoriesEntity, CategoriesQuery.Data> {

    override fun mapToEntity(type: CategoriesQuery.Data?): CategoriesEntity {
        return CategoriesEntity(
            type?.categories?.map {
                // image and parentId go through toString, so a missing value becomes the text
                // "null" rather than null. The other fields keep null as is, and a null categories
                // list leaves the entity's list null.
                CategoriesData(
                    image = it?.image.toString(),
                    title = it?.title,
                    parentId = it?.parent_id.toString(),
                    id = it?.id,
                    showOnScreen = it?.show_on_screen,
                    hasChild = it?.has_child,
                    hasForm = it?.has_form,
                    service_type = it?.service_type,
                )
            }
        )
    }

}
