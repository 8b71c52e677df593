// @formatter:off
@file:Suppress(
    "RedundantVisibilityModifier",
    "RemoveRedundantBackticks",
    "SpellCheckingInspection",
    "PropertyName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "ClassName",
    "MemberVisibilityCanBePrivate",
    "SERIALIZER_WARNING",
)
// @formatter:on

package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.FavouritesQuery

/**
 * Maps the JSON response of the favourites query onto FavouritesQuery's nested data classes and
 * back. Data holds one nullable favourites object, and Favourites holds three paging strings plus
 * a list of items. Reading therefore descends from Data to Favourites, then to Data1 for each list
 * element. Every fromJson uses the same loop: selectName returns the position of the next key in
 * that adapter's RESPONSE_NAMES, the matching branch stores the value, and any other result ends
 * the object. Each toJson writes its keys in RESPONSE_NAMES order.
 */
object FavouritesQuery_ResponseAdapter {
    /**
     * Reads and writes the root object; a response without favourites, or with favourites set to
     * null, yields Data(favourites = null).
     */
    object Data : Adapter<FavouritesQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouritesQuery.Data {
            var _favourites: FavouritesQuery.Favourites? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() lets the Favourites adapter handle the nested object's braces, and
                    // nullable() accepts a JSON null in its place before Favourites is ever
                    // called.
                    0 -> _favourites = Favourites.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FavouritesQuery.Data(
                favourites = _favourites
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FavouritesQuery.Data,
        ) {
            writer.name("favourites")
            // Uses the same obj().nullable() chain as fromJson, so a null favourites is written as
            // JSON null instead of an object.
            Favourites.obj().nullable().toJson(writer, customScalarAdapters, value.favourites)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "favourites",
        )
    }

    /**
     * Decodes the paging wrapper; current_page, per_page and total are kept as nullable strings,
     * and no numeric parsing happens here.
     */
    object Favourites : Adapter<FavouritesQuery.Favourites> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FavouritesQuery.Favourites {
            var _current_page: String? = null
            var _per_page: String? = null
            var _total: String? = null
            // The list itself must end up present, but each element may be null, matching
            // Data1.obj().nullable().list().
            var _data: List<FavouritesQuery.Data1?>? = null

            while (true) {
                // Branch numbers are positions in RESPONSE_NAMES below, so reordering or inserting
                // a name there requires renumbering these branches.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _current_page = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    1 -> _per_page = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    2 -> _total = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    // list() reads a JSON array and applies the nullable Data1 adapter to each
                    // element, so [null, {...}] gives a two-element list whose first entry is
                    // null.
                    3 -> _data = Data1.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // data is forced non-null: if the data key never appears, _data is still null and the
            // !! throws a NullPointerException, while the three strings simply stay null. Example:
            // {"total":"5","data":[]} gives total "5", an empty list, and null current_page and
            // per_page.
            return FavouritesQuery.Favourites(
                current_page = _current_page,
                per_page = _per_page,
                total = _total,
                data = _data!!
            )
        }

        /**
         * Writes the four keys in the order of RESPONSE_NAMES; the caller's obj() wrapper supplies
         * the surrounding braces.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FavouritesQuery.Favourites,
        ) {
            writer.name("current_page")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.current_page)

            writer.name("per_page")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.per_page)

            writer.name("total")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.total)

            writer.name("data")
            // value.data is non-null, so an array is always written, even when it is empty.
            Data1.obj().nullable().list().toJson(writer, customScalarAdapters, value.data)
        }

        /**
         * This order fixes the indices that selectName returns in fromJson: current_page 0,
         * per_page 1, total 2, data 3.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "current_page",
            "per_page",
            "total",
            "data",
        )
    }

    /**
     * Decodes one favourite item; all fourteen fields are optional, so an item missing any key
     * still decodes, with those fields left null.
     */
    object Data1 : Adapter<FavouritesQuery.Data1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FavouritesQuery.Data1 {
            // id and user_id are the only Int fields; everything else, including bedrooms, size
            // and price, is read as a string.
            var _id: Int? = null
            var _title: String? = null
            var _image: String? = null
            var _type: String? = null
            var _location: String? = null
            var _bedrooms: String? = null
            var _bathrooms: String? = null
            var _size: String? = null
            var _user_id: Int? = null
            var _car_kilometers: String? = null
            var _car_specs: String? = null
            var _car_steering: String? = null
            var _car_year: String? = null
            var _price: String? = null

            while (true) {
                // Indices 0 to 13 follow RESPONSE_NAMES; a duplicated key overwrites the earlier
                // value with the later one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader,
                        customScalarAdapters)
                    1 -> _title = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    2 -> _image = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    3 -> _type = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    4 -> _location = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    5 -> _bedrooms = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    6 -> _bathrooms = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    7 -> _size = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    8 -> _user_id = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader,
                        customScalarAdapters)
                    9 -> _car_kilometers = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    10 -> _car_specs = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    11 -> _car_steering = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    12 -> _car_year = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    13 -> _price = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            // No field is checked here, unlike Favourites.data, so an empty object {} becomes a
            // Data1 with every property null.
            return FavouritesQuery.Data1(
                id = _id,
                title = _title,
                image = _image,
                type = _type,
                location = _location,
                bedrooms = _bedrooms,
                bathrooms = _bathrooms,
                size = _size,
                user_id = _user_id,
                car_kilometers = _car_kilometers,
                car_specs = _car_specs,
                car_steering = _car_steering,
                car_year = _car_year,
                price = _price
            )
        }

        /**
         * Emits all fourteen keys, writing JSON null for absent values rather than omitting them.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FavouritesQuery.Data1,
        ) {
            writer.name("id")
            com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("title")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.title)

            writer.name("image")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.image)

            writer.name("type")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.type)

            writer.name("location")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.location)

            writer.name("bedrooms")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.bedrooms)

            writer.name("bathrooms")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.bathrooms)

            writer.name("size")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.size)

            writer.name("user_id")
            com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters,
                value.user_id)

            writer.name("car_kilometers")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.car_kilometers)

            writer.name("car_specs")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.car_specs)

            writer.name("car_steering")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.car_steering)

            writer.name("car_year")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.car_year)

            writer.name("price")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.price)
        }

        /**
         * Shared with fromJson and must stay in the same order as its when branches; toJson spells
         * the names separately, so a renamed key has to be changed in both places.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "title",
            "image",
            "type",
            "location",
            "bedrooms",
            "bathrooms",
            "size",
            "user_id",
            "car_kilometers",
            "car_specs",
            "car_steering",
            "car_year",
            "price",
        )
    }
}
