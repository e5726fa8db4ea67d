/*
 * On LoadInitialState, calls the repository's saveCnId and maps its result through
 * CnIdSaveResultMapper into a validation intent or NoOp.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import io.reactivex.Observable

class LoadInitialStateHandler(private val viewModel: ChinaIdInformationViewModel) :
    (Intent.LoadInitialState) -> Observable<Intent> by ({
    viewModel.chinaIdContext.saveCnId()
        .toObservable()
        .map(CnIdSaveResultMapper)
})
