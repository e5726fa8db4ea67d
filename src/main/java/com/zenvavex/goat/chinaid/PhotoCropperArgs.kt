/*
 * Holds the ChinaIdPhotoType that is handed to the navigator's openPhotoCropper.
 */
package com.zenvavex.goat.chinaid

import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType

class PhotoCropperArgs(val chinaIdPhotoType: ChinaIdPhotoType)
