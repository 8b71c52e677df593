/*
 * Reads and writes FiltersData JSON objects with four nullable properties through Moshi. fromJson
 * reads each known name with a shared Int or String adapter, marks that name as seen by clearing
 * one mask bit, and skips unknown names. Afterwards it uses the primary constructor when all four
 * names were present, or the cached defaults-aware constructor otherwise. toJson writes the four
 * names in a fixed order. Because every FiltersData default is null, an absent field ends up null
 * on either path.
 */
package com.ixrovia.common.models.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [FiltersData].
 */
class FiltersDataJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersData>() {

    /**
     * Index n from selectName pairs with bit 1 shl n below: categoryID is 1, keyword 2, type 4 and
     * userID 8.
     */
    private val options = JsonReader.Options.of("categoryID","keyword","type","userID")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryID")

    /**
     * One String adapter serves keyword, type and userID alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyword")

    override fun toJson(writer: JsonWriter, value_: FiltersData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryID")
        nullableIntAdapter.toJson(writer, value_.categoryID)
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value_.keyword)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("userID")
        nullableStringAdapter.toJson(writer, value_.userID)
        writer.endObject()
    }

    @Suppress("MagicNumber", "ComplexMethod", "LongMethod")
    override fun fromJson(reader: JsonReader): FiltersData {
        var fieldcategoryID: Int? = null
        var fieldKeyword: String? = null
        var fieldType: String? = null
        var fielduserID: String? = null

        // Input must be a JSON object; any other token makes beginObject throw.
        reader.beginObject()
        // Each bit still set marks a field that was absent and takes its default value.
        var mask = -1
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and a JSON null still counts as
            // present.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // categoryID
                0 -> {
                    fieldcategoryID = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1).inv()
                }
                // keyword
                1 -> {
                    fieldKeyword = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2).inv()
                }
                // type
                2 -> {
                    fieldType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4).inv()
                }
                // userID
                3 -> {
                    fielduserID = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8).inv()
                }
            }
        }
        reader.endObject()

        // -16 is ~0xF. For example, a body with only keyword leaves bits 1, 4 and 8 set, so mask
        // is -16 or 13 = -3, and the reflective constructor fills in defaults for categoryID, type
        // and userID.
        if (mask == (-16)) {
            return FiltersData(
                fieldcategoryID,
                fieldKeyword,
                fieldType,
                fielduserID
            )
        } else {
            val localConstructor: Constructor<FiltersData> = this.constructorRef ?: run {
                // The parameter list is the four properties in declared order, then the Int
                // default mask, then the marker type; it must match FiltersData's constructor
                // exactly.
                val constructor = FiltersData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            }
            // Values passed for absent fields are ignored, because their mask bits are set.
            return localConstructor.newInstance(
                fieldcategoryID,
                fieldKeyword,
                fieldType,
                fielduserID,
                mask,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<FiltersData>? = null

    override fun toString(): String {
        // Capacity 33 = 21 + 11 + 1, the length of GeneratedJsonAdapter(FiltersData).
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("FiltersData").append(')')
        }
    }

}
