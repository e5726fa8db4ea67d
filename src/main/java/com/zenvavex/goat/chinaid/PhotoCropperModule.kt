/*
 * Gives access to the cropper screen's view model, as returned by openPhotoCropper.
 */
package com.zenvavex.goat.chinaid

import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel

interface PhotoCropperModule {
    fun getCropperScreen(): ChinaIdPhotoCropperViewModel
}
