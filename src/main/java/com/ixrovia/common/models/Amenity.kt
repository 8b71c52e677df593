/*
 * Holds one amenity with an id, a title and a mutable selection flag.
 */
package com.ixrovia.common.models

data class Amenity(var id: String?=null,var title:String?=null,var isSelected:Boolean=false)
