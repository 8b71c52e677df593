/*
 * Converts the JSON of a motor query response into MotorQuery model objects and back, using one
 * Apollo Adapter object per model type. Data reads the "motor" key and passes it to Motor, which
 * hands the nested user_id, extras and images values to User_id, Extra and Image. Each fromJson
 * loops on the reader's selectName against its RESPONSE_NAMES, keeps every matched value in a
 * local, and builds the model once the loop ends; each toJson writes every field by name in one
 * fixed order. None of the adapters hold mutable state, and nested objects are always reached
 * through obj(), which opens and closes the JSON object around these methods.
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
import com.ixrovia.common.MotorQuery

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IMPLICIT_NULLABLE_USAGE_IN_TYPE_PARAMETER_WARNING",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks"
)
/**
 * Groups the adapters so nested lookups such as Motor.obj() resolve inside this object; each
 * adapter is a stateless singleton.
 */
public object MotorQuery_ResponseAdapter {
  /**
   * @return com.ixrovia.common.MotorQuery.Data
   */
  public object Data : Adapter<MotorQuery.Data> {
    /**
     * The position of each name is the number matched in the when below, so "motor" is branch 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("motor")

    /**
     * Reads the fields of the response object; keys may arrive in any order because they are
     * matched by name, not by position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorQuery.Data {
      // Stays null if the key never appears, which the model accepts because motor is nullable.
      var _motor: MotorQuery.Motor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper turns a JSON null into a null motor; an object goes through
          // obj() to Motor.fromJson.
          0 -> _motor = Motor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MotorQuery.Data(
        motor = _motor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MotorQuery.Data,
    ) {
      // The key is always written, so a null motor comes out as "motor": null rather than being
      // left out.
      writer.name("motor")
      Motor.obj().nullable().toJson(writer, customScalarAdapters, value.motor)
    }
  }

  /**
   * @return com.ixrovia.common.MotorQuery.Motor
   */
  public object Motor : Adapter<MotorQuery.Motor> {
    /**
     * The index of each name must match its branch in fromJson: "price" sits at 8 and is read by
     * NullableDoubleAdapter, so reordering this list without the when would put values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "emirates", "make", "model", "trim", "specs", "year",
        "kilometers", "price", "contact_info", "title", "tour_url", "fuel_type", "exterior_color",
        "is_favorite", "interior_color", "warranty", "doors", "desc", "no_of_cylinders",
        "transmission_type", "body_type", "seating_capacity", "horsepwer", "engine_capacity",
        "steering_side", "seller", "type", "category_id", "extras", "images", "user_id")

    /**
     * Collects the 32 listing fields into locals and then builds one Motor; a key that appears
     * twice keeps its last value, since each branch just reassigns.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorQuery.Motor {
      // Held as nullable only while reading; it must be set by the end, because the model takes a
      // non-null id.
      var _id: Int? = null
      var _emirates: String? = null
      var _make: String? = null
      var _model: String? = null
      var _trim: String? = null
      var _specs: String? = null
      var _year: String? = null
      var _kilometers: String? = null
      var _price: Double? = null
      var _contact_info: String? = null
      var _title: String? = null
      var _tour_url: String? = null
      var _fuel_type: String? = null
      var _exterior_color: String? = null
      var _is_favorite: Boolean? = null
      var _interior_color: String? = null
      var _warranty: String? = null
      var _doors: String? = null
      var _desc: String? = null
      var _no_of_cylinders: String? = null
      var _transmission_type: String? = null
      var _body_type: String? = null
      var _seating_capacity: String? = null
      var _horsepwer: String? = null
      var _engine_capacity: String? = null
      var _steering_side: String? = null
      var _seller: String? = null
      var _type: String? = null
      var _category_id: Int? = null
      var _extras: List<MotorQuery.Extra?>? = null
      var _images: List<MotorQuery.Image?>? = null
      var _user_id: MotorQuery.User_id? = null
      // Each pass reads one matched key and its value; any result of selectName other than 0 to 31
      // ends the loop and the model is built from what was collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null IntAdapter, so id must be a JSON number here, while category_id at
          // 28 may also be null.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _emirates = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _trim = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _specs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _kilometers = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Price is the only floating-point field; year, kilometers, doors and similar
          // numeric-looking fields are read as strings.
          8 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _contact_info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _tour_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _fuel_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _exterior_color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // is_favorite is the only boolean field and may be null.
          14 -> _is_favorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _interior_color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _warranty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _doors = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _no_of_cylinders = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _transmission_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _body_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _seating_capacity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _horsepwer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _engine_capacity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _steering_side = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _seller = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> _category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() allows the whole list to be null, list() reads the array, and the
          // inner nullable() allows null items, so [null, {"id":"3","title":"x"}] becomes a
          // two-item list whose first item is null.
          29 -> _extras =
              Extra.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          30 -> _images =
              Image.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // A single nested object, not a list; null yields a null user_id.
          31 -> _user_id = User_id.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no id key was read, _id is still null and !! throws NullPointerException before any
      // Motor exists.
      return MotorQuery.Motor(
        id = _id!!,
        emirates = _emirates,
        make = _make,
        model = _model,
        trim = _trim,
        specs = _specs,
        year = _year,
        kilometers = _kilometers,
        price = _price,
        contact_info = _contact_info,
        title = _title,
        tour_url = _tour_url,
        fuel_type = _fuel_type,
        exterior_color = _exterior_color,
        is_favorite = _is_favorite,
        interior_color = _interior_color,
        warranty = _warranty,
        doors = _doors,
        desc = _desc,
        no_of_cylinders = _no_of_cylinders,
        transmission_type = _transmission_type,
        body_type = _body_type,
        seating_capacity = _seating_capacity,
        horsepwer = _horsepwer,
        engine_capacity = _engine_capacity,
        steering_side = _steering_side,
        seller = _seller,
        type = _type,
        category_id = _category_id,
        extras = _extras,
        images = _images,
        user_id = _user_id
      )
    }

    /**
     * Writes all 32 keys in the same order as RESPONSE_NAMES, including those whose value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MotorQuery.Motor,
    ) {
      writer.name("id")
      // The non-null adapter matches the non-null id field, so no null check is needed here.
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("emirates")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.emirates)
      writer.name("make")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
      writer.name("model")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
      writer.name("trim")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trim)
      writer.name("specs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.specs)
      writer.name("year")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("kilometers")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kilometers)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("contact_info")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contact_info)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tour_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tour_url)
      writer.name("fuel_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuel_type)
      writer.name("exterior_color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.exterior_color)
      writer.name("is_favorite")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_favorite)
      writer.name("interior_color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.interior_color)
      writer.name("warranty")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.warranty)
      writer.name("doors")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.doors)
      writer.name("desc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.desc)
      writer.name("no_of_cylinders")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.no_of_cylinders)
      writer.name("transmission_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transmission_type)
      writer.name("body_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body_type)
      writer.name("seating_capacity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seating_capacity)
      writer.name("horsepwer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.horsepwer)
      writer.name("engine_capacity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.engine_capacity)
      writer.name("steering_side")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.steering_side)
      writer.name("seller")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seller)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("extras")
      // Uses the same chain as fromJson, so a null list, null items and full items are written
      // back as they were read.
      Extra.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.extras)
      writer.name("images")
      Image.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.images)
      writer.name("user_id")
      // Writes either null or a nested object through User_id.toJson.
      User_id.obj().nullable().toJson(writer, customScalarAdapters, value.user_id)
    }
  }

  /**
   * @return com.ixrovia.common.MotorQuery.User_id
   */
  public object User_id : Adapter<MotorQuery.User_id> {
    /**
     * Eight names; their positions 0 to 7 must stay in step with the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "image", "first_name", "last_name", "email", "phone",
        "member_since", "total_listings")

    /**
     * Reads the nested user object; unlike Motor, its id is a string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorQuery.User_id {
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
          // StringAdapter does not accept null, so the id must be a JSON string.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _member_since = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _total_listings = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException at _id!! when the user object has no id key; every other field
      // may be missing and stays null.
      return MotorQuery.User_id(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MotorQuery.User_id,
    ) {
      // Writes the same eight keys in list order, with null values written as JSON null.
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

  /**
   * @return com.ixrovia.common.MotorQuery.Extra
   */
  public object Extra : Adapter<MotorQuery.Extra> {
    /**
     * Both names are optional, so an Extra can be built even from an empty object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    /**
     * Reads one extras entry; a missing id or title simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorQuery.Extra {
      var _id: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here, so this build cannot fail on missing keys.
      return MotorQuery.Extra(
        id = _id,
        title = _title
      )
    }

    /**
     * Writes both keys every time, even when both values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MotorQuery.Extra,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @return com.ixrovia.common.MotorQuery.Image
   */
  public object Image : Adapter<MotorQuery.Image> {
    /**
     * Same two-field shape as Extra, but with an image key instead of title.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "image")

    /**
     * Reads one images entry; both fields may be null or missing without an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorQuery.Image {
      var _id: String? = null
      var _image: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MotorQuery.Image(
        id = _id,
        image = _image
      )
    }

    /**
     * Writes id then image, in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MotorQuery.Image,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }
}
