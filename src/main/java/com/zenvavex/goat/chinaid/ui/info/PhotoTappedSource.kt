/*
 * Selects PhotoTapped intents; the view model decides whether a tap targets the front or back
 * side.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.ObservableTransformer

object PhotoTappedSource: ObservableTransformer<Intent, Intent.PhotoTapped> by ObservableTransformer({
    it.ofType(Intent.PhotoTapped::class.java)
})
