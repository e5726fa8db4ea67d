/*
 * Declares navigation for the China ID flow. Capture and cropper take args and return modules that
 * supply their screens.
 */
package com.zenvavex.goat.chinaid

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel

interface ChinaIdNavigator {
    fun openInfoScreen(): ChinaIdInformationViewModel
    fun openPhotoCapture(chinaIdPhotoCaptureModule: PhotoCaptureArgs): PhotoCaptureModule
    fun openPhotoCropper(chinaIdPhotoCropperModule: PhotoCropperArgs): PhotoCropperModule
}
