/*
 * Builds a StatesEntity from a raw JSON array, reading id, name and country_code from each object
 * and using state_code when the name is absent.
 */
package com.ixrovia.data.repository.fetch_form.mapper

import com.ixrovia.core.responses.states.State
import com.ixrovia.core.responses.states.StatesEntity
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

class StatesMapper @Inject constructor() : Mapper<StatesEntity, JSONArray> {
    override fun mapToEntity(type: JSONArray?): StatesEntity {
        val type = type ?: JSONArray() // no response: no entries
        return StatesEntity(
            states = type.let {
                val temp = mutableListOf<State>()
                // A non-object element or a missing id, name or country_code makes org.json throw
                // JSONException, failing the whole mapping.
                for (counter in 0 until it.length()) {
                    val item: JSONObject? = it.getJSONObject(counter)
                    item?.let { ite ->
                        val id = ite.getInt("id")
                        var title: String? = ite.getString("name")
                        val code = ite.getString("country_code")
                        // Both a real null and the literal text "null" count as missing, so such
                        // an entry shows its state_code instead.
                        if (title == null || title == "null") {
                            title = ite.getString("state_code")
                        }
                        val state = State(
                            id = id,
                            name = title,
                            countryCode = code
                        )
                        temp.add(state)
                    }

                }
                temp
            }
        )
    }

}
