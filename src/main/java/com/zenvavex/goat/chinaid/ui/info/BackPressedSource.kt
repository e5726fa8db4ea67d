/*
 * Narrows the intent stream to BackPressed intents and drops every other intent type.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.ObservableTransformer

object BackPressedSource: ObservableTransformer<Intent, Intent.BackPressed> by ObservableTransformer({
        it.ofType(Intent.BackPressed::class.java)
})
