/*
 * Converts the JSON response of Store_motorsMutation to and from its Kotlin model classes, using
 * Apollo's streaming JsonReader and JsonWriter. Data reads the top-level "store_motors" field and
 * passes its object to Store_motors, which passes the nested "payment" object to Payment. Parsing
 * and writing both descend Data → Store_motors → Payment. Each nested adapter is wrapped in obj(),
 * which opens and closes the surrounding JSON object, and in nullable(), which maps JSON null to
 * Kotlin null. Every field is a nullable string or object, so a field absent from the response
 * stays null.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.Store_motorsMutation

object Store_motorsMutation_ResponseAdapter {
  object Data : Adapter<Store_motorsMutation.Data> {
    /**
     * The position of a name in this list is what selectName returns, so the 0 tested in fromJson
     * means "store_motors".
     */
    val RESPONSE_NAMES: List<String> = listOf("store_motors")

    /**
     * Expects the reader to be inside the data object already, since no beginObject call is made
     * here. The loop reads while the next name is "store_motors" and stops on any other result; if
     * the field never appears, Data gets null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Store_motorsMutation.Data {
      var _store_motors: Store_motorsMutation.Store_motors? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _store_motors = Store_motors.obj().nullable().fromJson(reader,
            customScalarAdapters)
      }
      return Store_motorsMutation.Data(
        store_motors = _store_motors
      )
    }

    /**
     * Writes only the field name and value, leaving the enclosing braces to the caller to match
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Store_motorsMutation.Data
    ) {
      writer.name("store_motors")
      Store_motors.obj().nullable().toJson(writer, customScalarAdapters,
          value.store_motors)
    }
  }

  object Payment : Adapter<Store_motorsMutation.Payment> {
    /**
     * The when branches in fromJson map index 0 to amount through index 4 to currency_code, so
     * reordering this list without those branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "cart_description",
      "cart_id",
      "country_code",
      "currency_code"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Store_motorsMutation.Payment {
      var _amount: String? = null
      var _cart_description: String? = null
      var _cart_id: String? = null
      var _country_code: String? = null
      var _currency_code: String? = null
      // Keys may arrive in any order, because each listed name sets its own variable. A repeated
      // key overwrites the earlier value, and any result outside 0..4 ends the loop.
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
      return Store_motorsMutation.Payment(
        amount = _amount,
        cart_description = _cart_description,
        cart_id = _cart_id,
        country_code = _country_code,
        currency_code = _currency_code
      )
    }

    /**
     * Emits the five fields in a fixed order, and NullableStringAdapter writes JSON null for any
     * null property.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Store_motorsMutation.Payment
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

  object Store_motors : Adapter<Store_motorsMutation.Store_motors> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "payment",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Store_motorsMutation.Store_motors {
      var _message: String? = null
      var _payment: Store_motorsMutation.Payment? = null
      var _status: String? = null
      while(true) {
        // Index 1 descends into Payment through obj(), so the nested object is fully consumed
        // before the loop asks for the next name.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _payment = Payment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Store_motorsMutation.Store_motors(
        message = _message,
        payment = _payment,
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Store_motorsMutation.Store_motors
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
