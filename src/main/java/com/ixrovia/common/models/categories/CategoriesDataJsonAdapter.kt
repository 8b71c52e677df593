/*
 * Converts between JSON objects and CategoriesData using Moshi, with one adapter per value type
 * shared by every field of that type. fromJson matches each key against a fixed name table,
 * decodes the value with the matching adapter and clears that field's bit in a mask. It then
 * builds the object directly when every field was seen, or else through Kotlin's default-argument
 * constructor, which is found by reflection and cached. toJson writes the same thirteen names in
 * the same order, and unknown keys are dropped when reading.
 */
package com.ixrovia.common.models.categories

import com.ixrovia.common.models.fetch_forms.FetchForm
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoriesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesData>() {
  /**
   * Order matters here: selectName returns the index in this list, and that index is both the when
   * branch in fromJson and the bit cleared in mask0, so adding or reordering a name means changing
   * both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "parentId",
      "id", "showOnScreen", "hasChild", "step", "selectedForms", "categoryId", "hasForm",
      "formID", "isSelected", "service_type")

  /**
   * One adapter decodes every String? field, not only image; the trailing name is the one Moshi
   * uses in its error messages for this lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "showOnScreen")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasChild")

  /**
   * Unlike the nullable adapters, this one backs step, where a JSON null makes fromJson throw
   * instead of storing null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "step")

  private val mutableListOfFetchFormAdapter: JsonAdapter<MutableList<FetchForm>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, FetchForm::class.java),
      emptySet(), "selectedForms")

  /**
   * Caches the reflective constructor; it is volatile so a lookup done on one thread is seen by
   * others, and concurrent first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CategoriesData>? = null

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(CategoriesData)": 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CategoriesData").append(')') }

  override fun fromJson(reader: JsonReader): CategoriesData {
    var image: String? = null
    var title: String? = null
    var parentId: String? = null
    var id: String? = null
    var showOnScreen: Int? = null
    var hasChild: Boolean? = null
    // Starts at 0 rather than null so the reflective call never passes null into its primitive int
    // slot; when step is absent, bit 6 stays set and the choice of value is left to the
    // constructor.
    var step: Int? = 0
    var selectedForms: MutableList<FetchForm>? = null
    var categoryId: String? = null
    var hasForm: Boolean? = null
    var formID: String? = null
    var isSelected: Boolean? = null
    var service_type: String? = null
    // All 32 bits start set, and reading the key at index n in options clears bit n, so a bit
    // still set afterwards means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          showOnScreen = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          hasChild = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          // A present key with a JSON null is an error for step, not a fall-back to the default;
          // Util.unexpectedNull builds the exception naming the field.
          step = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // The same rule holds for selectedForms: a null value is rejected, while a missing key
          // only leaves bit 7 set.
          selectedForms = mutableListOfFetchFormAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("selectedForms", "selectedForms", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          hasForm = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          formID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          isSelected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          service_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffe000 has bits 0 to 12 clear, meaning all 13 keys were seen. For example, JSON with
    // only "id" and "title" clears bits 3 and 1, giving 0xfffffff5, so the reflective path below
    // is taken.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters were present, so the primary constructor can be called directly
      @Suppress("UNCHECKED_CAST")
      return CategoriesData(
        image = image,
        title = title,
        parentId = parentId,
        id = id,
        showOnScreen = showOnScreen,
        hasChild = hasChild,
        step = step!!,
        selectedForms = selectedForms as MutableList<FetchForm>,
        categoryId = categoryId,
        hasForm = hasForm,
        formID = formID,
        isSelected = isSelected,
        service_type = service_type
      )
    }
    // The extra int parameter receives mask0 and the last one takes the marker, passed as null;
    // this is the shape of Kotlin's default-argument constructor, where set mask bits pick the
    // declared defaults over the passed values.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CategoriesData> = this.constructorRef ?:
        CategoriesData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, MutableList::class.java, String::class.java,
        Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      image,
      title,
      parentId,
      id,
      showOnScreen,
      hasChild,
      step,
      selectedForms,
      categoryId,
      hasForm,
      formID,
      isSelected,
      service_type,
      mask0,
      null
    )
  }

  /**
   * Rejects a null value outright, so writing a nullable CategoriesData needs this adapter wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CategoriesData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value.parentId)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("showOnScreen")
    nullableIntAdapter.toJson(writer, value.showOnScreen)
    writer.name("hasChild")
    nullableBooleanAdapter.toJson(writer, value.hasChild)
    writer.name("step")
    intAdapter.toJson(writer, value.step)
    writer.name("selectedForms")
    mutableListOfFetchFormAdapter.toJson(writer, value.selectedForms)
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value.categoryId)
    writer.name("hasForm")
    nullableBooleanAdapter.toJson(writer, value.hasForm)
    writer.name("formID")
    nullableStringAdapter.toJson(writer, value.formID)
    writer.name("isSelected")
    nullableBooleanAdapter.toJson(writer, value.isSelected)
    writer.name("service_type")
    nullableStringAdapter.toJson(writer, value.service_type)
    writer.endObject()
  }
}
