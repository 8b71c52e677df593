/*
 * Reads a JSON array of country objects and keeps, in array order, only those whose
 * active_for_listing is 1, wrapping them in a CountriesEntity.
 */
package com.ixrovia.data.repository.home.mapper

import com.ixrovia.common.models.countries.CountriesEntity
import com.ixrovia.common.models.countries.Country
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

import org.json.JSONArray

class CountriesMapper @Inject constructor() : Mapper<CountriesEntity, JSONArray> {

    override fun mapToEntity(type: JSONArray?): CountriesEntity {
        val type = type ?: JSONArray() // no response: no entries
        val countryList = arrayListOf<Country>()
        for (i in 0 until type.length()) {
            val country = type.getJSONObject(i)
            if (country != null) {
                // getInt and getString throw JSONException when a key is missing or cannot be
                // converted, so one malformed entry makes the whole mapping fail.
                val id = country.getInt("id")
                val name = country.getString("name")
                val activeListing = country.getInt("active_for_listing")
                val currency = country.getString("currency")
                // For example, entries flagged 1, 0 and 1 yield two countries. Any value other
                // than 1 drops the entry.
                if (activeListing == 1) {
                    countryList.add(
                        Country(id, name, activeListing, currency)
                    )
                }

            }
        }
        return CountriesEntity(countryList)
    }

}
