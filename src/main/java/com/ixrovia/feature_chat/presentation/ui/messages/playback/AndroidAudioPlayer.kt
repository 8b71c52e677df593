/*
 * Plays audio from a URI string with MediaPlayer, keeping one player in a field shared by
 * playFile, seekTo and stop. playFile replaces any current clip and starts the new one. It then
 * runs a main-thread loop that reports duration and position until playback ends, and completion
 * calls onStop.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.playback

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AndroidAudioPlayer @Inject constructor(
    val context: Context
): AudioPlayer {
    private var player:MediaPlayer? = null

    override suspend fun playFile(file:String? ,onStop:()->Unit,onProgress: (time: Int, current: Int) -> Unit) {
        if (file != null) {
            withContext(Dispatchers.IO){
                try {
                    // Any previous clip is stopped and released, and progress is reset to (0, 0)
                    // if it was playing, so only one clip plays at a time.
                    if (player != null) {
                        if (player!!.isPlaying) {
                            onProgress(0,0)
                        }
                        stop()
                    }
                        // MediaPlayer.create returns a player that is already prepared, or null on
                        // failure, in which case the elvis branch calls stop.
                        MediaPlayer.create(context, Uri.parse(file))?.also {
                            player = it
                            it.start()
                            it.setOnCompletionListener {
                                onStop()
                            }

                            // Report playback progress every 100 ms while playing
                            launch(Dispatchers.Main) {
                                try{
                                    // Duration is read once and position on each pass, so a 3000
                                    // ms clip reports (3000, 0), then (3000, about 100), and so
                                    // on.
                                    val totalTime = it.duration
                                    // The loop tests the field rather than it, so stop() or a
                                    // newer playFile call ends this loop.
                                    while(player?.isPlaying == true){
                                        onProgress(totalTime,it.currentPosition)
                                        withContext(Dispatchers.IO) {
                                            delay(100)
                                        }
                                    }
                                }catch(e:Exception){
                                    e.printStackTrace()
                                }

                            }
                        } ?: stop()

                } catch (e: IOException) {
                    Log.e("AudioPlayback", "Error playing audio", e)
                }
            }

        }
    }

    /**
     * Position is in milliseconds; nothing happens when no clip is loaded.
     */
    override fun seekTo(value: Int) {
        player?.seekTo(value)
    }

    override fun stop() {
        player?.stop()
        player?.release()
        player = null
    }
}
