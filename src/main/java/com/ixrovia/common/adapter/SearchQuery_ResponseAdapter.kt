/*
 * Converts the search query's JSON response into SearchQuery.Data and back. Data holds one field,
 * search, a nullable list whose entries may each be null. Search maps the five fields of each
 * entry: ads and category_id are integers read with NullableIntAdapter, and the other three are
 * strings. Data passes the list to an adapter composed around Search, which handles objects, null
 * entries and the list itself.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.SearchQuery

public object SearchQuery_ResponseAdapter {
    public object Data : com.apollographql.apollo3.api.Adapter<SearchQuery.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SearchQuery.Data {
            // Left null when the key is missing, which gives Data(null) exactly as an explicit
            // null does.
            var search: List<SearchQuery.Search?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapter chain is built inside out: obj() reads one Search object,
                    // nullable() allows a null entry, list() reads the array, and the outer
                    // nullable() allows search itself to be null. For example, [null, {"ads":3}]
                    // yields a two-element list: null, then Search(3, null, null, null, null).
                    0 ->
                        search =
                            Search.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchQuery.Data(search)
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SearchQuery.Data,
        ) {
            // The key is written even when search is null, producing "search": null.
            writer.name("search")
            Search.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.search)
        }

        val RESPONSE_NAMES = listOf<String>("search")
    }

    public object Search : com.apollographql.apollo3.api.Adapter<SearchQuery.Search> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SearchQuery.Search {
            // Locals start null, so any key absent from an entry leaves that property null.
            var ads: Int? = null
            var category: String? = null
            var category_id: Int? = null
            var title: String? = null
            var type: String? = null
            while (true) {
                // Indices 0 to 4 map to ads, category, category_id, title and type in
                // RESPONSE_NAMES order; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        ads =
                            com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 ->
                        category =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 ->
                        category_id =
                            com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 ->
                        title =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 ->
                        type =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are positional and must match the parameter order of SearchQuery.Search.
            return SearchQuery.Search(ads, category, category_id, title, type)
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SearchQuery.Search,
        ) {
            // All five keys are always written, with null properties emitted as JSON null.
            writer.name("ads")
            com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.ads)
            writer.name("category")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
            writer.name("category_id")
            com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
            writer.name("title")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("type")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * Reordering this list renumbers the when-branches in fromJson, so both must change
         * together.
         */
        val RESPONSE_NAMES = listOf<String>("ads", "category", "category_id", "title", "type")
    }
}
