/*
 * Converts a fetch-form query result, a list of lists of form fields, into a FetchFormEntity that
 * keeps the nested shape, copying each field's attributes into a FetchForm.
 */
package com.ixrovia.data.repository.fetch_form.mapper

import com.ixrovia.common.FetchFormQuery
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.models.fetch_forms.FetchFormEntity
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class FormsMapper @Inject constructor() : Mapper<FetchFormEntity, FetchFormQuery.Data> {
    override fun mapToEntity(type: FetchFormQuery.Data?): FetchFormEntity {
        return FetchFormEntity(
            forms = type?.fetchForm?.map {
                it?.map {
                    FetchForm(
                        categoryId = it?.category_id,
                        fieldExtras = it?.field_extras,
                        fieldId = it?.field_id,
                        fieldName = it?.field_name,
                        fieldOrder = it?.field_order,
                        fieldRequestType = it?.field_request_type,
                        fieldSize = it?.field_size,
                        fieldType = it?.field_type,
                        fieldValidation = it?.field_validation,
                        id = it?.id,
                        steps = it?.steps,
                    )
                } ?: listOf()
            }
        )
    }
}
