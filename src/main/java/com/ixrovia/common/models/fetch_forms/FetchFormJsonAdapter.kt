/*
 * Converts FetchForm objects to and from JSON objects with Moshi, covering twelve named
 * properties. fromJson matches each incoming name against the options table and reads its value
 * with one of three shared delegate adapters. For each field it sees, it clears one bit in a mask.
 * If every field was present, it calls the primary constructor; otherwise it calls the
 * defaults-aware constructor, which is looked up by reflection once and then cached. toJson writes
 * all twelve names in a fixed order, and the options order, the when branches and the bit
 * positions must stay aligned.
 */
package com.ixrovia.common.models.fetch_forms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** JsonAdapter for FetchForm; fieldValue is read and written as an arbitrary JSON value. */
class FetchFormJsonAdapter(moshi: Moshi) : JsonAdapter<FetchForm>() {
    /**
     * selectName returns the index of a name in this list, or -1 when the name is not listed;
     * index n pairs with bit 1 shl n in fromJson, so inserting or reordering names means
     * renumbering both the branches and the bits.
     */
    private val options = JsonReader.Options.of(
        "categoryId", "fieldExtras", "fieldId", "fieldName", "fieldOrder",
        "fieldRequestType", "fieldSize", "fieldType", "fieldValidation",
        "id", "steps", "fieldValue"
    )
    /**
     * One boxed Int adapter serves all four Int properties; Int::class.javaObjectType asks for
     * java.lang.Integer so the value can be null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fieldExtras")
    /**
     * Moshi's Any adapter accepts whatever JSON value appears: objects become maps, arrays become
     * lists and numbers become Doubles, so a JSON 5 comes back as 5.0.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "fieldValue")

    @Volatile
    private var constructorRef: Constructor<FetchForm>? = null

    override fun toString(): String {
        // Capacity 31 is the exact length of GeneratedJsonAdapter(FetchForm): 21 + 9 + 1.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("FetchForm").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FetchForm {
        var categoryId: Int? = null
        var fieldExtras: String? = null
        var fieldId: String? = null
        var fieldName: String? = null
        var fieldOrder: Int? = null
        var fieldRequestType: String? = null
        var fieldSize: Int? = null
        var fieldType: String? = null
        var fieldValidation: String? = null
        var id: String? = null
        var steps: Int? = null
        var fieldValue: Any? = null
        // Each bit still set marks a field that was absent and takes its default value.
        var mask = -1

        // Input must be a JSON object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // A name seen twice is read twice and the later value wins; a name given with JSON
            // null still clears its bit, so that property becomes null instead of its default.
            when (reader.selectName(options)) {
                0 -> {
                    categoryId = intAdapter.fromJson(reader)
                    mask = mask and (0x1).inv()
                }
                1 -> {
                    fieldExtras = stringAdapter.fromJson(reader)
                    mask = mask and (0x2).inv()
                }
                2 -> {
                    fieldId = stringAdapter.fromJson(reader)
                    mask = mask and (0x4).inv()
                }
                3 -> {
                    fieldName = stringAdapter.fromJson(reader)
                    mask = mask and (0x8).inv()
                }
                4 -> {
                    fieldOrder = intAdapter.fromJson(reader)
                    mask = mask and (0x10).inv()
                }
                5 -> {
                    fieldRequestType = stringAdapter.fromJson(reader)
                    mask = mask and (0x20).inv()
                }
                6 -> {
                    fieldSize = intAdapter.fromJson(reader)
                    mask = mask and (0x40).inv()
                }
                7 -> {
                    fieldType = stringAdapter.fromJson(reader)
                    mask = mask and (0x80).inv()
                }
                8 -> {
                    fieldValidation = stringAdapter.fromJson(reader)
                    mask = mask and (0x100).inv()
                }
                9 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (0x200).inv()
                }
                10 -> {
                    steps = intAdapter.fromJson(reader)
                    mask = mask and (0x400).inv()
                }
                11 -> {
                    fieldValue = anyAdapter.fromJson(reader)
                    mask = mask and (0x800).inv()
                }
                -1 -> {
                    // Unknown names are dropped together with their whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4096 is ~0xFFF, with all twelve low bits cleared, so every property appeared and no
        // default is needed; if only steps (bit 0x400) is missing, mask is -4096 or 0x400 = -3072
        // and the reflective path runs instead.
        if (mask == -4096) {
            return FetchForm(
                categoryId, fieldExtras, fieldId, fieldName, fieldOrder,
                fieldRequestType, fieldSize, fieldType, fieldValidation,
                id, steps, fieldValue
            )
        }
        val localConstructor: Constructor<FetchForm> = this.constructorRef ?: run {
            // Kotlin's defaults constructor takes the twelve values, then an Int whose set bits
            // pick the parameters to replace with their declared defaults, then a marker argument
            // passed as null.
            val constructor = FetchForm::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, Any::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
            constructor
        }
        // Values passed for absent fields are ignored, because their mask bits are still set.
        return localConstructor.newInstance(
            categoryId, fieldExtras, fieldId, fieldName, fieldOrder,
            fieldRequestType, fieldSize, fieldType, fieldValidation,
            id, steps, fieldValue, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchForm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still named here; whether they reach the output depends on the
        // writer's serializeNulls setting.
        writer.name("categoryId"); intAdapter.toJson(writer, value.categoryId)
        writer.name("fieldExtras"); stringAdapter.toJson(writer, value.fieldExtras)
        writer.name("fieldId"); stringAdapter.toJson(writer, value.fieldId)
        writer.name("fieldName"); stringAdapter.toJson(writer, value.fieldName)
        writer.name("fieldOrder"); intAdapter.toJson(writer, value.fieldOrder)
        writer.name("fieldRequestType"); stringAdapter.toJson(writer, value.fieldRequestType)
        writer.name("fieldSize"); intAdapter.toJson(writer, value.fieldSize)
        writer.name("fieldType"); stringAdapter.toJson(writer, value.fieldType)
        writer.name("fieldValidation"); stringAdapter.toJson(writer, value.fieldValidation)
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("steps"); intAdapter.toJson(writer, value.steps)
        writer.name("fieldValue"); anyAdapter.toJson(writer, value.fieldValue)
        writer.endObject()
    }
}
