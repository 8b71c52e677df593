// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which is not
// served here. Only the members the app calls; a small working client over java.net.HttpURLConnection
// whose callbacks run on its own worker threads, never on the caller's.
package com.androidnetworking

import android.content.Context
import com.androidnetworking.common.ANRequest

object AndroidNetworking {
    /** Kept for the app's start; this client needs no set-up. */
    @JvmStatic
    fun initialize(context: Context) {
    }

    @JvmStatic
    fun get(url: String): ANRequest.Builder = ANRequest.Builder("GET", url)

    @JvmStatic
    fun post(url: String): ANRequest.Builder = ANRequest.Builder("POST", url)

    /** A multipart/form-data POST (addMultipartFile, addMultipartParameter). */
    @JvmStatic
    fun upload(url: String): ANRequest.Builder = ANRequest.Builder("POST", url, multipart = true)
}
