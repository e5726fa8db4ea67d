/*
 * Narrows the intent stream to gallery picks; the view model routes each pick to the front or back
 * side.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.ObservableTransformer

object PhotoPickedSource: ObservableTransformer<Intent, Intent.PhotoPickedFromGalleryIntent> by ObservableTransformer({
    it.ofType(Intent.PhotoPickedFromGalleryIntent::class.java)
})
