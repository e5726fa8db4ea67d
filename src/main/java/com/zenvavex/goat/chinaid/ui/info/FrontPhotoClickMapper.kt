/*
 * Turns every Unit emission, such as a front-photo click, into the single CancelPhotoCapture
 * object.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

internal object FrontPhotoClickMapper : (Unit) -> Intent.CancelPhotoCapture {
    override fun invoke(input: Unit) =
        Intent.CancelPhotoCapture
}
