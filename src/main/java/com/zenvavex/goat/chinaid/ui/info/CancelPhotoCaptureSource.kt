/*
 * Narrows the intent stream to CancelPhotoCapture intents; the view model composes it several
 * times on one shared input.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.ObservableTransformer

object CancelPhotoCaptureSource: ObservableTransformer<Intent, Intent.CancelPhotoCapture> by ObservableTransformer({
    it.ofType(Intent.CancelPhotoCapture::class.java)
})
