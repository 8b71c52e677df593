/*
 * Maps the JSON response of PropertyQuery to typed PropertyQuery objects and writes those objects
 * back to JSON. Data reads the top-level "property" field and hands it to Property, which in turn
 * hands the nested amenities, images, social media entries and user object to Amenity, Image,
 * Socialmedium and User_id. Each adapter reads keys in any order through selectName against its
 * own RESPONSE_NAMES list, stores each value in a local, and builds the object once the reader
 * reports the end of the fields. Writing goes the other way, emitting every field name in list
 * order, nulls included.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.PropertyQuery

/**
 * Groups one stateless Adapter object per selection level, so nested adapters can refer to each
 * other by name.
 */
public object PropertyQuery_ResponseAdapter {
    public object Data : Adapter<PropertyQuery.Data> {
        /**
         * The position of each name is the index selectName returns and the when branches match
         * on, so this list and the branches must change together.
         */
        public val RESPONSE_NAMES: List<String> = listOf("property")

        /**
         * Collects fields until selectName returns an index outside the list, then builds Data; if
         * the key never appears, property stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PropertyQuery.Data {
            var _property: PropertyQuery.Property? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The obj() wrapper makes Property read inside its own JSON object, and
                    // nullable() lets a literal JSON null become a null property without calling
                    // Property at all.
                    0 -> _property = Property.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return PropertyQuery.Data(
                    property = _property
            )
        }

        /**
         * Writes the single field under the same name that fromJson looks for, so output from here
         * can be read back by fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PropertyQuery.Data
        ) {
            writer.name("property")
            Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
        }
    }

    /**
     * Reads and writes one property record; several of its fields are required, and a missing one
     * fails when the record is built, not while it is read.
     */
    public object Property : Adapter<PropertyQuery.Property> {
        /**
         * Seventeen names, indexed 0 to 16 in this order; the when branches below depend on each
         * index, so inserting a name in the middle shifts every later branch.
         */
        public val RESPONSE_NAMES: List<String> = listOf("amenities", "bathrooms", "bedrooms", "type",
                "category_id", "contact_number", "description", "id", "images", "location",
                "neighbourhood", "price", "size", "socialmedia", "title", "user_id", "is_favorite")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PropertyQuery.Property {
            // Every local starts as null, which stands for "key not seen yet" for required fields
            // and also for "absent or null" for optional ones; if a key appears twice, the later
            // value replaces the earlier one.
            var _amenities: List<PropertyQuery.Amenity?>? = null
            var _bathrooms: String? = null
            var _bedrooms: String? = null
            var _type: String? = null
            var _category_id: Int? = null
            var _contact_number: String? = null
            var _description: String? = null
            var _id: Int? = null
            var _images: List<PropertyQuery.Image?>? = null
            var _location: String? = null
            var _neighbourhood: String? = null
            var _price: Double? = null
            var _size: String? = null
            var _socialmedia: List<PropertyQuery.Socialmedium?>? = null
            var _title: String? = null
            var _user_id: PropertyQuery.User_id? = null
            var _is_favorite: Boolean? = null
            // Keys may arrive in any order; the loop ends only on the else branch, which is the
            // index selectName gives once it has no more matching names.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read from the inside out: each element is an object or null, the elements
                    // form a list, and the whole list may be null. For example
                    // [{"id":"1","title":"Pool"}, null] yields a two-element list whose second
                    // entry is null, while a JSON null yields a null list.
                    0 -> _amenities = Amenity.obj().nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    // StringAdapter is used for bathrooms, bedrooms and size, so these counts are
                    // carried as text, not as numbers.
                    1 -> _bathrooms = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _bedrooms = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter expects a non-null integer here; a JSON null for this key fails
                    // inside the adapter rather than at the !! below.
                    4 -> _category_id = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _contact_number = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _images = Image.obj().nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    9 -> _location = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _neighbourhood = StringAdapter.fromJson(reader, customScalarAdapters)
                    // price is the only Double here and may be null, so a listing without a price
                    // still parses.
                    11 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _socialmedia =
                            Socialmedium.obj().nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    14 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Despite its name, user_id is a nested object read by User_id, not a plain
                    // identifier.
                    15 -> _user_id = User_id.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    // is_favorite may be absent or null; it then stays null, not false.
                    16 -> _is_favorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! turns a missing required key into a NullPointerException. For example, a
            // record without "bathrooms" keeps _bathrooms null and fails here, even if all other
            // keys were present. Fields without !! pass through as null.
            return PropertyQuery.Property(
                    amenities = _amenities,
                    bathrooms = _bathrooms!!,
                    bedrooms = _bedrooms!!,
                    type = _type,
                    category_id = _category_id!!,
                    contact_number = _contact_number!!,
                    description = _description!!,
                    id = _id!!,
                    images = _images,
                    location = _location!!,
                    neighbourhood = _neighbourhood!!,
                    price = _price,
                    size = _size!!,
                    socialmedia = _socialmedia,
                    title = _title,
                    user_id = _user_id,
                    is_favorite = _is_favorite
            )
        }

        /**
         * Writes all seventeen fields in RESPONSE_NAMES order, using the same adapter for each
         * field as fromJson, so a value read and written again keeps its shape; null optional
         * values are written as JSON null, not skipped.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PropertyQuery.Property
        ) {
            writer.name("amenities")
            // A null list is written as null, and null elements inside a present list are written
            // as null entries.
            Amenity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.amenities)
            writer.name("bathrooms")
            StringAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
            writer.name("bedrooms")
            StringAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("category_id")
            IntAdapter.toJson(writer, customScalarAdapters, value.category_id)
            writer.name("contact_number")
            StringAdapter.toJson(writer, customScalarAdapters, value.contact_number)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("images")
            Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.images)
            writer.name("location")
            StringAdapter.toJson(writer, customScalarAdapters, value.location)
            writer.name("neighbourhood")
            StringAdapter.toJson(writer, customScalarAdapters, value.neighbourhood)
            writer.name("price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("size")
            StringAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("socialmedia")
            Socialmedium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.socialmedia)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("user_id")
            User_id.obj().nullable().toJson(writer, customScalarAdapters, value.user_id)
            writer.name("is_favorite")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_favorite)
        }
    }

    /**
     * Both amenity fields are optional strings, so an empty JSON object yields an Amenity with id
     * and title both null.
     */
    public object Amenity : Adapter<PropertyQuery.Amenity> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PropertyQuery.Amenity {
            var _id: String? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No !! here: missing keys cannot fail this adapter.
            return PropertyQuery.Amenity(
                    id = _id,
                    title = _title
            )
        }

        /**
         * Writes id then title, including nulls.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PropertyQuery.Amenity
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Reads an id and an image string, both optional, with the same loop pattern as Amenity.
     */
    public object Image : Adapter<PropertyQuery.Image> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PropertyQuery.Image {
            var _id: String? = null
            var _image: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent key and a JSON null both end up as null in the built Image.
            return PropertyQuery.Image(
                    id = _id,
                    image = _image
            )
        }

        /**
         * Writes the two fields in list order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PropertyQuery.Image
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * Three optional string fields; indexes 0, 1 and 2 follow the order id, type, value.
     */
    public object Socialmedium : Adapter<PropertyQuery.Socialmedium> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "type", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PropertyQuery.Socialmedium {
            var _id: String? = null
            var _type: String? = null
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Builds the entry with whatever was seen; missing keys stay null.
            return PropertyQuery.Socialmedium(
                    id = _id,
                    type = _type,
                    value = _value
            )
        }

        /**
         * Emits id, type and value in that order, nulls included.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PropertyQuery.Socialmedium
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Reads the nested user object; of its eight fields only id is required.
     */
    public object User_id : Adapter<PropertyQuery.User_id> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "image", "first_name", "last_name",
                "email", "phone", "member_since", "total_listings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PropertyQuery.User_id {
            var _id: String? = null
            var _image: String? = null
            var _first_name: String? = null
            var _last_name: String? = null
            var _email: String? = null
            var _phone: String? = null
            var _member_since: String? = null
            var _total_listings: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id uses StringAdapter, so a JSON null here fails inside the adapter, while
                    // an absent key fails at the !! below.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // member_since is kept as the raw string from the response; no date parsing
                    // takes place here.
                    6 -> _member_since = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // total_listings is a nullable Int, unlike the Property counts, which are
                    // strings.
                    7 -> _total_listings = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id carries !!; an object without "id" throws here, while every other absent
            // field becomes null.
            return PropertyQuery.User_id(
                    id = _id!!,
                    image = _image,
                    first_name = _first_name,
                    last_name = _last_name,
                    email = _email,
                    phone = _phone,
                    member_since = _member_since,
                    total_listings = _total_listings
            )
        }

        /**
         * Writes the eight fields in RESPONSE_NAMES order, with id through StringAdapter and the
         * rest through nullable adapters.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PropertyQuery.User_id
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
            writer.name("first_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
            writer.name("last_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
            writer.name("member_since")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.member_since)
            writer.name("total_listings")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_listings)
        }
    }
}
