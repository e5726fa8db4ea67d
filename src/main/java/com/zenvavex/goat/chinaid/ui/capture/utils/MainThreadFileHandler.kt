/*
 * Hands files to a FileReadyListener on the main thread, because this handler is bound to the main
 * looper.
 */
package com.zenvavex.goat.chinaid.ui.capture.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.File

/**
 * MainThreadFileHandler responds to the file being ready
 */
class MainThreadFileHandler(private val listener: FileReadyListener) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Only what 0 carries a file, the code PhotoSaveTask sets; messages with other codes are
        // ignored.
        if (msg.what == 0) {
            listener.onFileReady(msg.obj as File)
        }
    }

    companion object

}
