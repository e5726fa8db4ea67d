/*
 * Computes the next ViewState from the current one and an intent by copying only the affected
 * fields; any other intent returns the state unchanged. Loading a photo clears that side's error.
 * CnIdValidation sets all three error flags at once, so (true, false, true) shows only the
 * front-photo error. ChineseIdNumberValid changes only showCnIdError.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.ViewState

object ViewStateReducer :(ViewState, Intent) -> ViewState  {
    override operator fun invoke(
        viewState: ViewState,
        intent: Intent
    ): ViewState = when (intent) {
        is Intent.EnableSaveButton -> viewState.copy(enableSave = intent.enabled)
        is Intent.ChineseIdNumberValid -> viewState.copy(showCnIdError = !intent.isCnIdValid)
        is Intent.LoadFrontPhoto -> viewState.copy(
            frontPhotoUriString = intent.frontPhotoUriString,
            showFrontPhotoError = false
        )
        is Intent.LoadBackPhoto -> viewState.copy(
            backPhotoUriString = intent.backPhotoUriString,
            showBackPhotoError = false
        )
        is Intent.CnIdValidation -> viewState.copy(
            showCnIdError = !intent.isCnIdValid,
            showFrontPhotoError = !intent.isFrontPhotoValid,
            showBackPhotoError = !intent.isBackPhotoValid
        )
        else -> viewState
    }
}
