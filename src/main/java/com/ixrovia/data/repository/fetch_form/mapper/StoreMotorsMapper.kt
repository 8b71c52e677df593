/*
 * Converts the store-motors mutation result into a StorePropertyEntity with message, status and an
 * optional Payment.
 */
package com.ixrovia.data.repository.fetch_form.mapper

import com.ixrovia.common.Store_motorsMutation
import com.ixrovia.core.responses.store_property.Payment
import com.ixrovia.core.responses.store_property.StorePropertyEntity
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class StoreMotorsMapper @Inject constructor() :
    Mapper<StorePropertyEntity, Store_motorsMutation.Data> {
    override fun mapToEntity(type: Store_motorsMutation.Data?): StorePropertyEntity {
        return StorePropertyEntity(
            message = "${type?.store_motors?.message}",
            status = "${type?.store_motors?.status}",
            payment = if (type?.store_motors?.payment != null) {
                type.store_motors?.payment?.let {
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
