/*
 * Narrows the intent stream to ChineseIdNumberChanged intents, the only type the card-number
 * handler accepts.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.ObservableTransformer

object ChineseIdNumberChangedSource: ObservableTransformer<Intent, Intent.ChineseIdNumberChanged> by ObservableTransformer({
    it.ofType(Intent.ChineseIdNumberChanged::class.java)
})
