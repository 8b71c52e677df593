/*
 * Records audio into a file: call start with the target file, then stop.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder

import java.io.File

interface AudioRecorder {
    fun start(outputFile: File)
    fun stop()
}
