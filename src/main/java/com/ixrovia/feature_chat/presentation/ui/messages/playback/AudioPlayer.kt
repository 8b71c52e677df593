/*
 * Plays a single clip with completion and progress callbacks, and supports seeking and stopping.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.playback

interface AudioPlayer {
    suspend fun playFile(url:String?,onStop:()->Unit,onProgress:(time:Int,current:Int) -> Unit)
    fun seekTo(value: Int)
    fun stop()
}
