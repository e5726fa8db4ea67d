package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCardViewModel.ViewIntent
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCardViewModel.ViewState

/**
 * Pure function; intents with no case, such as Done or Back, return the state unchanged.
 */
object AddCardStateReducer : (ViewState, ViewIntent) -> ViewState {

    override fun invoke(viewState: ViewState, intent: ViewIntent): ViewState {
        return when(intent) {
            is ViewIntent.EnableSaveButton -> viewState.copy(isEnableSave = intent.isEnabled)
            is ViewIntent.Loading -> viewState.copy(isLoading = intent.isLoading)
            is ViewIntent.SaveCreditCardValidation -> viewState.copy(
                isShowCCNameError = !intent.isCcNameValid,
                isShowCvvError = !intent.isCvvValid,
                isShowCreditCardError = !intent.isNumberValid,
                isShowExpiryDateError = !intent.isExpiryDateValid)
            is ViewIntent.FullNameValid -> viewState.copy(isShowCCNameError = !intent.isValid)
            is ViewIntent.CreditCardNumberValid -> viewState.copy(isShowCreditCardError = !intent.isValid)
            is ViewIntent.CvvValid -> viewState.copy(isShowCvvError = !intent.isValid)
            is ViewIntent.ExpiryDateValid -> viewState.copy(isShowExpiryDateError = !intent.isValid)
            is ViewIntent.AddressSelected -> viewState.copy(selectedAddress = intent.address)
            else -> viewState
        }
    }
}
