/*
 * Maps the Store_propertyMutation response between JSON and its Kotlin model classes. Data handles
 * the top-level "store_property" field and passes its object to Store_property. Store_property
 * fills message and status and passes the nested "payment" object to Payment. Nested adapters are
 * wrapped in obj() for the surrounding braces and in nullable() so a JSON null becomes a Kotlin
 * null. Every model field is nullable, so missing keys leave nulls instead of failing.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.Store_propertyMutation

object Store_propertyMutation_ResponseAdapter {
  object Data : Adapter<Store_propertyMutation.Data> {
    /**
     * Only index 0 of this list, "store_property", is recognised by the loop in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("store_property")

    /**
     * The reader must already be positioned inside the data object, since this method does not
     * open one. A repeated "store_property" key keeps the last value, and an absent key yields
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Store_propertyMutation.Data {
      var _store_property: Store_propertyMutation.Store_property? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _store_property = Store_property.obj().nullable().fromJson(reader,
            customScalarAdapters)
      }
      return Store_propertyMutation.Data(
        store_property = _store_property
      )
    }

    /**
     * Writes the name and nested object without surrounding braces, mirroring fromJson, which
     * reads without opening an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Store_propertyMutation.Data
    ) {
      writer.name("store_property")
      Store_property.obj().nullable().toJson(writer, customScalarAdapters,
          value.store_property)
    }
  }

  object Payment : Adapter<Store_propertyMutation.Payment> {
    /**
     * List order defines the indices 0 to 4 used in the when below: amount, cart_description,
     * cart_id, country_code, currency_code.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "cart_description",
      "cart_id",
      "country_code",
      "currency_code"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Store_propertyMutation.Payment {
      var _amount: String? = null
      var _cart_description: String? = null
      var _cart_id: String? = null
      var _country_code: String? = null
      var _currency_code: String? = null
      // Reads until selectName returns something other than 0..4, assigning each recognised key
      // whatever order the keys arrive in. Any of the five fields missing from the JSON remains
      // null in the result.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cart_description = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _cart_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _country_code = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _currency_code = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Store_propertyMutation.Payment(
        amount = _amount,
        cart_description = _cart_description,
        cart_id = _cart_id,
        country_code = _country_code,
        currency_code = _currency_code
      )
    }

    /**
     * Output order is fixed by these calls, not by the order in which fromJson received the keys.
     * Null properties are written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Store_propertyMutation.Payment
    ) {
      writer.name("amount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("cart_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cart_description)

      writer.name("cart_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cart_id)

      writer.name("country_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_code)

      writer.name("currency_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency_code)
    }
  }

  /**
   * Mirrors the shape of Store_motors in the motors mutation, with the same message, payment and
   * status fields.
   */
  object Store_property : Adapter<Store_propertyMutation.Store_property> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "payment",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Store_propertyMutation.Store_property {
      var _message: String? = null
      var _payment: Store_propertyMutation.Payment? = null
      var _status: String? = null
      while(true) {
        // Index 1 hands off to Payment wrapped in obj().nullable(), which reads the whole nested
        // object, or a null, before control returns here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _payment = Payment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Store_propertyMutation.Store_property(
        message = _message,
        payment = _payment,
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Store_propertyMutation.Store_property
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("payment")
      Payment.obj().nullable().toJson(writer, customScalarAdapters,
          value.payment)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
