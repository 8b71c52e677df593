// Stand-in for Mapbox Search (com.mapbox.search), which is not served here: a search engine that
// suggests places from a local list of places in the United Arab Emirates
// (mapbox-search/uae_places.csv on the class path) instead of the Mapbox geocoding service.
package com.mapbox.search

import com.mapbox.geojson.Point
import com.mapbox.search.common.IsoCountryCode
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

/** Kinds of search service; the local list answers all of them the same way. */
enum class ApiType { GEOCODING }

class SearchEngineSettings(val accessToken: String)

/** Limits a search to places in the given countries. */
class SearchOptions(val countries: List<IsoCountryCode>? = null)

/** What the service said about a response; the local list has nothing to add. */
class ResponseInfo

interface SearchSuggestionsCallback {
    fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}

interface SearchSelectionCallback {
    fun onResult(suggestion: SearchSuggestion, result: SearchResult, responseInfo: ResponseInfo)
    fun onResults(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}

interface SearchEngine {

    /**
     * Sends callback the places whose name contains query (any case), in the countries of
     * options, in the order of the list. The answer comes before search returns.
     */
    fun search(query: String, options: SearchOptions, callback: SearchSuggestionsCallback)

    companion object {
        fun createSearchEngine(apiType: ApiType, settings: SearchEngineSettings): SearchEngine = LocalSearchEngine
    }
}

private object LocalSearchEngine : SearchEngine {

    /** Lines of id,name,country code,latitude,longitude. */
    private val places: List<Pair<String, SearchSuggestion>> by lazy {
        val stream = SearchEngine::class.java.getResourceAsStream("/mapbox-search/uae_places.csv")
            ?: error("mapbox-search/uae_places.csv is not on the class path")
        stream.bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() && !it.startsWith("#") }.map { line ->
                val (id, name, country, lat, lng) = line.split(",").map { it.trim() }
                country to SearchSuggestion(id, name, Point.fromLngLat(lng.toDouble(), lat.toDouble()))
            }.toList()
        }
    }

    override fun search(query: String, options: SearchOptions, callback: SearchSuggestionsCallback) {
        val found = try {
            val countries = options.countries?.map { it.code }
            places.filter { (country, place) ->
                (countries == null || country in countries) && place.name.contains(query.trim(), ignoreCase = true)
            }.map { it.second }
        } catch (e: Exception) {
            callback.onError(e)
            return
        }
        callback.onSuggestions(found, ResponseInfo())
    }
}
