/*
 * Enum of who posted a listing, with one constant: Landlord.
 */
package com.ixrovia.common.models.properties

enum class PostedBy{
    Landlord
}
