// Stand-in for Mapbox Search (com.mapbox.search.common), which is not served here: country codes
// a search can be limited to.
package com.mapbox.search.common

/** code is the lower-case ISO 3166-1 alpha-2 code the place list uses. */
enum class IsoCountryCode(val code: String) {
    UNITED_ARAB_EMIRATES("ae"),
}
