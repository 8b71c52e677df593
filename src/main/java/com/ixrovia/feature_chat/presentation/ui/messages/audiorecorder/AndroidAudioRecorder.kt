/*
 * Records microphone audio as AAC in an MPEG-4 container into a given file; start keeps the live
 * MediaRecorder in a field that stop later halts, resets and clears.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class AndroidAudioRecorder @Inject constructor(
    val context: Context
): AudioRecorder{
    private var recorder: MediaRecorder? = null

    private fun createRecorder(): MediaRecorder {
        // From API 31 the recorder is built with the context; earlier versions use the no-argument
        // constructor.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            MediaRecorder(context)
        } else MediaRecorder()
    }

    override fun start(outputFile: File) {
        createRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(FileOutputStream(outputFile).fd)

            prepare()
            start()

            recorder = this
        }

    }

    override fun stop() {
        try {
            recorder?.stop()
            recorder?.reset()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The field is cleared even if stop or reset throws, so a later stop call does nothing.
        recorder = null
    }
}
