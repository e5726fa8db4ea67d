/*
 * Holds the ChinaIdPhotoType that is handed to the navigator's openPhotoCapture.
 */
package com.zenvavex.goat.chinaid

import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType

class PhotoCaptureArgs(val chinaIdPhotoType: ChinaIdPhotoType)
