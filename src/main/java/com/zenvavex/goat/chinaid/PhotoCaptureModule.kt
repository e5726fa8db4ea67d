/*
 * Gives access to the capture screen's view model, as returned by openPhotoCapture.
 */
package com.zenvavex.goat.chinaid

import com.zenvavex.goat.chinaid.ui.capture.ChinaIdPhotoCaptureViewModel

interface PhotoCaptureModule {
    fun getCaptureScreen(): ChinaIdPhotoCaptureViewModel
}
