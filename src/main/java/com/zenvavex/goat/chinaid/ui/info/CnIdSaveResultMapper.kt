/*
 * Converts the repository's save result into an intent: a CnIdValidation state keeps its three
 * flags, and every other state becomes NoOp, which the view model drops.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.CnIdValidationState
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

object CnIdSaveResultMapper : (CnIdValidationState) -> Intent by ({ cnIdSaveResult ->
    when (cnIdSaveResult) {
        is CnIdValidationState.CnIdValidation -> Intent.CnIdValidation(
            cnIdSaveResult.isCnIdValid,
            cnIdSaveResult.isFrontPhotoValid,
            cnIdSaveResult.isBackPhotoValid
        )
        else -> Intent.NoOp
    }
})
