package com.ixrovia.common.util

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Helpers of the data layer and the ad-posting form: the network check made before each request,
 * the width of a form box and taps on read-only fields.
 */
object Utils {

    /** True when the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The share of the row a form box takes, from the form's field size: a percentage of the row
     * (50 is half of it), or the share itself when 1 or less. A box never takes more than the row.
     */
    fun getBoxPercentage(fieldSize: Float): Float =
        (if (fieldSize > 1f) fieldSize / 100f else fieldSize).coerceAtMost(1f)

    /**
     * An interaction source that runs onClick when a press on the field it is given to ends, so a
     * read-only field opens its picker.
     */
    @Composable
    fun getInteractionSource(onClick: () -> Unit): MutableInteractionSource {
        val source = remember { MutableInteractionSource() }
        val click by rememberUpdatedState(onClick)
        LaunchedEffect(source) {
            source.interactions.collect { if (it is PressInteraction.Release) click() }
        }
        return source
    }
}
