/*
 * Folds each result intent into a new view state by copying only the fields that intent concerns.
 * The validity intents set the matching error flag to the opposite of their validity. Any intent
 * not listed returns the state unchanged.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.ViewIntent
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.ViewState

object AddCardStateReducer : (ViewState, ViewIntent) -> ViewState {

    override fun invoke(viewState: ViewState, intent: ViewIntent): ViewState {
        return when(intent) {
            is ViewIntent.EnableSaveButton -> viewState.copy(enableSave = intent.enable)
            is ViewIntent.Loading -> viewState.copy(isLoading = intent.isLoading)
            is ViewIntent.SaveCreditCardValidation -> viewState.copy(
                showCCNameError = !intent.isCcNameValid,
                showCvvError = !intent.isCvvValid,
                showCreditCardError = !intent.isNumberValid,
                showExpiryDateError = !intent.isExpiryDateValid)
            is ViewIntent.FullNameValid -> viewState.copy(showCCNameError = !intent.isValid)
            is ViewIntent.CreditCardNumberValid -> viewState.copy(showCreditCardError = !intent.isValid)
            is ViewIntent.CvvValid -> viewState.copy(showCvvError = !intent.isValid)
            is ViewIntent.ExpiryDateValid -> viewState.copy(showExpiryDateError = !intent.isValid)
            is ViewIntent.AddressSelected -> viewState.copy(selectedAddress = intent.address)
            else -> viewState
        }
    }
}
