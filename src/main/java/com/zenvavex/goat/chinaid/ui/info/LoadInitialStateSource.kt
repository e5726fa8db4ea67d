/*
 * Narrows the intent stream to LoadInitialState intents, which trigger the repository save and its
 * validation result.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.ObservableTransformer

object LoadInitialStateSource : ObservableTransformer<Intent, Intent.LoadInitialState> by ObservableTransformer({
    it.ofType(Intent.LoadInitialState::class.java)
})
