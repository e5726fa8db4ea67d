/*
 * Turns the add-card screen's stream of view intents into one stream of result intents. Each
 * intent type is split out with ofType, sent to a view model call or a field handler, and the
 * resulting streams are merged back together. The field handlers emit validity flags. These flags
 * feed the per-field error intents and the combined checks, which, together with the address form
 * intents, decide when EnableSaveButton is emitted. Intents mapped to ResetForm are dropped before
 * returning, so those branches act only through their side effects.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.ViewIntent
import com.nortevan.address.forms.presentation.AddressFormIntent
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Implements a plain function type, so it can be passed wherever an Observable-to-ObservableSource
 * transformer is expected; sharedAddressIntents is the only source for address validity.
 */
class AddCardIntentTransformer(
    private val viewModel: AddCreditCardViewModel,
    private val sharedAddressIntents: Observable<AddressFormIntent>
) : (Observable<ViewIntent>) -> ObservableSource<ViewIntent> {
    /**
     * Each branch below subscribes to selector separately, so every ofType filter sees each
     * incoming intent on its own.
     */
    override fun invoke(selector: Observable<ViewIntent>): ObservableSource<ViewIntent> {

        val saveCardIntent = selector.compose { upstream -> upstream.ofType(ViewIntent.SaveCreditCard::class.java) }
            .flatMap(viewModel::saveCard)
        val backIntent = selector.compose { upstream -> upstream.ofType(ViewIntent.ClearSelectedAddress::class.java) }
            .flatMap(viewModel::isAddingNewAddress)
        // Submit runs saveValidation only for its side effect; the result becomes ResetForm, which
        // the final filter removes, so nothing from this branch reaches the output.
        val saveCreditCardClick = selector.compose { upstream -> upstream.ofType(ViewIntent.Submit::class.java) }
            .flatMapSingle(viewModel::saveValidation)
            .map { ViewIntent.ResetForm }

        // The four field handlers emit one Boolean validity per change, and each of these streams
        // feeds both a per-field error intent and isValidCreditCard.
        val creditCardNameIntent = selector.compose { upstream -> upstream.ofType(ViewIntent.FullNameChange::class.java) }
            .flatMapSingle(ValueEventHandler(viewModel))
        val cvvIntent = selector.compose { upstream -> upstream.ofType(ViewIntent.CvvChange::class.java) }
            .flatMapSingle(CardFieldHandler(viewModel))
        val creditCardNumberIntent = selector.compose { upstream -> upstream.ofType(ViewIntent.CreditCardNumberChange::class.java) }
            .flatMapSingle(ValidityQueryHandler(viewModel))
        val expiryDateIntent = selector.compose { upstream -> upstream.ofType(ViewIntent.ExpiryDateChange::class.java) }
            .flatMapSingle(CheckEventHandler(viewModel))

        // Field error intents start from the second check result of each field
        val addressAddress1 = creditCardNameIntent.skip(1)
            .map { ViewIntent.FullNameValid(it) }
        val addressCity = cvvIntent.skip(1)
            .map { ViewIntent.CvvValid(it) }
        val addressState = creditCardNumberIntent.skip(1)
            .map { ViewIntent.CreditCardNumberValid(it) }
        val addressStreet = expiryDateIntent.skip(1)
            .map { ViewIntent.ExpiryDateValid(it) }

        val addressNumber = selector.compose { upstream -> upstream.ofType(ViewIntent.Cancel::class.java) }
            .flatMap(AddressRequestHandler(viewModel))
        val addressPostCode = selector.compose { upstream -> upstream.ofType(ViewIntent.AddressSelected::class.java) }
            .flatMap(viewModel::selectAddress)
        // Only checked events are tracked; unchecked ones are dropped here, and the ResetForm
        // result is filtered out at the end.
        val screenShown = selector.compose { upstream -> upstream.ofType(ViewIntent.UseAsShippingAddressChecked::class.java) }
            .filter { it.useAsShippingAddress }
            .doOnNext(viewModel::trackScreenShown)
            .map { ViewIntent.ResetForm }

        // combineLatest emits nothing until every field has reported once; after that, any change
        // re-evaluates all four, so name true, cvv true, number false and expiry true gives false.
        val isValidCreditCard = Observable
            .combineLatest(
                creditCardNameIntent,
                cvvIntent,
                creditCardNumberIntent,
                expiryDateIntent
            ) { creditCardName, cvv, creditCardNumber, expiryDate ->
                creditCardName && cvv && creditCardNumber && expiryDate
            }
        // publish shares one subscription to sharedAddressIntents among the uses inside the
        // selector function, which must yield Boolean address validity.
        val isValidAddress = sharedAddressIntents
            .publish(SelectorMapper::selectCreditCardAddressValidator)

        // The form is valid only when both the card and the address are valid, and it needs one
        // value from each before its first emission.
        val isValidForm = Observable
            .combineLatest(
                isValidCreditCard,
                isValidAddress
            ) { a, b -> a && b }
        val showErrorValidationIntent = isValidForm
            .map { ViewIntent.EnableSaveButton(it) }
        // Pairs card validity with each selection that carries a non-null address; the address
        // itself is ignored, so selecting an address re-emits the current card validity.
        val enableSaveButton = Observable
            .combineLatest(
                isValidCreditCard,
                addressPostCode.filter { it.address != null }
            ) { creditCard1, _ -> ViewIntent.EnableSaveButton(creditCard1) }

        val selectedAddressPresence = selector.compose { upstream -> upstream.ofType(ViewIntent.Cancel::class.java) }
            .flatMap(SelectedAddressPresenceStream(viewModel))
        // Presence results drive the save button only until form validity first emits; after that,
        // isValidForm governs it.
        val showCrossBackgound = selectedAddressPresence
            .takeUntil(showErrorValidationIntent)
            .map { ViewIntent.EnableSaveButton(it) }

        // Each presence emission re-emits the latest form validity, and the presence value itself
        // is discarded.
        val enableSave = Observable
            .combineLatest(
                selectedAddressPresence,
                isValidForm
            ) { _, formValid -> ViewIntent.EnableSaveButton(formValid) }

        return Observable.merge(
            listOf(
                saveCardIntent,
                backIntent,
                saveCreditCardClick,
                addressAddress1,
                addressCity,
                addressState,
                addressStreet,
                addressNumber,
                addressPostCode,
                screenShown,
                Observable.merge(
                    showErrorValidationIntent,
                    enableSaveButton,
                    showCrossBackgound,
                    enableSave,
                )
            )
        )
            .filter { it !is ViewIntent.ResetForm }
    }
}
