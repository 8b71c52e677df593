/*
 * Holds shared constants: a media storage base address and listing type keys.
 */
package com.ixrovia.common.theme.utils

object Constants {
 const val AWSIMAGEPATH="https://media-storage.example"

    const val TYPE_MOTORS="motors"
    const val TYPE_PROPERTIES="properties"
    const val TYPE_PROPERTY="property"


}
