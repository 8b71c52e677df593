// Stand-in for Mapbox Search (com.mapbox.search.result), which is not served here: what a search
// hands back.
package com.mapbox.search.result

import com.mapbox.geojson.Point

/** A place that matches the query: its id, its name and where it is. */
data class SearchSuggestion(val id: String, val name: String, val coordinate: Point)

/** The resolved place of a suggestion. The local search resolves none, as no caller selects one. */
class SearchResult
