/*
 * Selects PhotoTapped intents for the back-side branch, using the same filter as
 * PhotoTappedSource.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.ObservableTransformer

object PhotoTappedForBackSource: ObservableTransformer<Intent, Intent.PhotoTapped> by ObservableTransformer({
    it.ofType(Intent.PhotoTapped::class.java)
})
