/*
 * Narrows the intent stream to ConfirmIntent, which is used both by its handler and as a routing
 * switch.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.ObservableTransformer

object ConfirmSource: ObservableTransformer<Intent, Intent.ConfirmIntent> by ObservableTransformer({
    it.ofType(Intent.ConfirmIntent::class.java)
})
