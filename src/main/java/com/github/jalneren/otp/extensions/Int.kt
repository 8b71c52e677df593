package com.github.jalneren.otp.extensions

import androidx.compose.runtime.Composable

// Invokes the block once for every index from 0 until this value.
@Composable
internal fun Int.each(block : @Composable (index : Int)->Unit){
    // A zero or negative receiver runs the block no times.
    repeat(this) {
        block(it)
    }
}
