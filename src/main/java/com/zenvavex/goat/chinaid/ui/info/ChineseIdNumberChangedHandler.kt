/*
 * Stores the edited card number through setCardNumber and, once that completes, emits a single
 * NoOp, which the view model drops.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.Observable

class ChineseIdNumberChangedHandler(private val viewModel: ChinaIdInformationViewModel):
    (Intent.ChineseIdNumberChanged) -> Observable<Intent>
        by ({
            viewModel.chinaIdContext.setCardNumber(it.chineseIdNumber)
                .andThen(Observable.just<Intent>(Intent.NoOp))
        })
