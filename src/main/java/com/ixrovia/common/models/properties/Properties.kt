/*
 * Wraps one PropertiesEntity under a single data field, adding one nesting level.
 */
package com.ixrovia.common.models.properties

data class Properties(
    val data: PropertiesEntity
)
