/*
 * Turns every Unit emission, such as a back-photo click, into the single ConfirmIntent object.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

internal object BackPhotoClickMapper : (Unit) -> Intent.ConfirmIntent {
    override fun invoke(input: Unit) =
        Intent.ConfirmIntent
}
