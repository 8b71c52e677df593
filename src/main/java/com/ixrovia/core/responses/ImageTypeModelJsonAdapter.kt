/*
 * Converts ImageTypeModel to and from JSON with Moshi, handing the images list and the position
 * number to adapters taken from the Moshi instance. While reading, a bit mask records which keys
 * appeared, and the mask picks the constructor; writing always emits both keys.
 */
package com.ixrovia.core.responses

import com.ixrovia.core.responses.property_detail.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageTypeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageTypeModel>() {

    /**
     * Caches the defaults-aware constructor; it is volatile so a value set on one thread is seen
     * by others.
     */
    @Volatile
    private var constructorRef: Constructor<ImageTypeModel>? = null

    /**
     * selectName yields 0 for "images", 1 for "position" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "position")

    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(),
            "images"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "position"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ImageTypeModel)"

    override fun fromJson(reader: JsonReader): ImageTypeModel {
        var images: List<Image>? = null
        var position: Int? = null
        // All bits start set; reading a key clears its bit, even when the JSON value is null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    images = nullableListOfImageAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, so reading continues at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reading both keys clears bits 0 and 1, turning -1 into -4, so the plain constructor is
        // enough; with only images present the mask stays -2 and position takes its default.
        return if (mask == -4) {
            ImageTypeModel(
                images = images,
                position = position
            )
        } else {
            // Defaults-aware constructor, looked up once and cached
            val constructor: Constructor<ImageTypeModel> = this.constructorRef
                ?: ImageTypeModel::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask mark the parameters that take their defaults; the final null fills
            // the marker slot.
            constructor.newInstance(
                images,
                position,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageTypeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value_.images)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
