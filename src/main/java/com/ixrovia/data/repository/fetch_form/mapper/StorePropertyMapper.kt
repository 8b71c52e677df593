/*
 * Converts the store-property mutation result into a StorePropertyEntity carrying message, status
 * and, when present, a Payment.
 */
package com.ixrovia.data.repository.fetch_form.mapper

import com.ixrovia.common.Store_propertyMutation
import com.ixrovia.core.responses.store_property.Payment
import com.ixrovia.core.responses.store_property.StorePropertyEntity
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class StorePropertyMapper @Inject constructor() :
    Mapper<StorePropertyEntity, Store_propertyMutation.Data> {
    override fun mapToEntity(type: Store_propertyMutation.Data?): StorePropertyEntity {
        return StorePropertyEntity(
            message = "${type?.store_property?.message}",
            status = "${type?.store_property?.status}",
            payment = if (type?.store_property?.payment != null) {
                type.store_property?.payment?.let {
                    Payment(
                        "${it.amount}", "${it.cart_description}",
                        "${it.cart_id}", "${it.country_code}",
                        "${it.currency_code}"
                    )
                }
            } else {
                null
            }
        )
    }

}
