/*
 * Validates the item's card number through the repository, passing an empty string when the number
 * is null, and turns the Boolean result into a ChineseIdNumberValid intent.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem
import io.reactivex.Observable

class ChineseIdValidator(private val viewModel: ChinaIdInformationViewModel):
            (ChinaIdInformationItem) -> Observable<ChinaIdInformationViewModel.Intent> by ({
        chinaIdInformationItem ->
            viewModel.chinaIdContext.validateCardNumber(chinaIdInformationItem.chineseIdCardNumber ?: "")
                .toObservable()
                .map(ValidationResultMapper)
    })
