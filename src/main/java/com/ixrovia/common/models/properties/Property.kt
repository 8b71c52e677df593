package com.ixrovia.common.models.properties

/**
 * A property listing as the lists show it. Every field is nullable with a default, so a partial
 * record still builds; favorite is the only field that can change. The car fields are filled for
 * motors found among the favourites.
 */
data class Property(
    val id: Int? = null,
    val title: String? = null,
    val neighbourhood: String? = null,
    val price: String? = null,
    val images: List<Image>? = emptyList(),
    val bedrooms: String? = null,
    val bathrooms: String? = null,
    val size: String? = null,
    var favorite: Boolean? = false,
    val type: String? = null,
    val categoryID: String? = null,
    val featured: Boolean? = null,
    val carYear: String? = null,
    val carKiloMeter: String? = null,
    val carSpecs: String? = null,
    val carSteering: String? = null,
    val total: Int? = null
)
