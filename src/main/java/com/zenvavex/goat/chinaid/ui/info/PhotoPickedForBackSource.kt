/*
 * Narrows the intent stream to gallery picks for the back-side branch, selecting exactly the same
 * intents as PhotoPickedSource.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.ObservableTransformer

object PhotoPickedForBackSource: ObservableTransformer<Intent, Intent.PhotoPickedFromGalleryIntent> by ObservableTransformer({
    it.ofType(Intent.PhotoPickedFromGalleryIntent::class.java)
})
