/*
 * Declares the callback that receives a finished image file.
 */
package com.zenvavex.goat.chinaid.ui.capture.utils

import java.io.File

interface FileReadyListener {
    fun onFileReady(file: File)
}
