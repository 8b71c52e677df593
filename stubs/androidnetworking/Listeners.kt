// Stand-in for Fast Android Networking's response listeners (see AndroidNetworking.kt).
package com.androidnetworking.interfaces

import com.androidnetworking.error.ANError
import org.json.JSONArray
import org.json.JSONObject

interface JSONObjectRequestListener {
    fun onResponse(response: JSONObject)
    fun onError(anError: ANError)
}

interface JSONArrayRequestListener {
    fun onResponse(response: JSONArray)
    fun onError(anError: ANError)
}

interface StringRequestListener {
    fun onResponse(response: String)
    fun onError(anError: ANError)
}
