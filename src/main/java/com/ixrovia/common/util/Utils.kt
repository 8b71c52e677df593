package com.ixrovia.common.util

import android.content.Context
import android.net.ConnectivityManager

object Utils {
    /** True when the device has a connected network; the repositories send nothing otherwise. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
