/*
 * Runs the add-credit-card checkout screen as a reducer. stateReducer turns each ViewIntent into
 * an Observable of IncomingViewState, viewAdapter maps each state to an OutgoingViewState for
 * rendering, and eventAdapter maps it to a one-off Event. Storing the form, confirming billing,
 * saving an address and submitting all go through addCreditCardContext, which holds the form and
 * selected-address state shared across intents. Saving and submitting emit further ViewIntents
 * that are fed back into stateReducer, so one tap can produce a loading state, a validation result
 * and a loading-off state in order. Some events are pushed straight to eventsSubject from side
 * effects instead of going through eventAdapter.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.ui.payment.add.mappers.toCreditCardForm
import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.forms.presentation.AddressFormIntent
import com.nortevan.analytics.checkoutAddressCitizenship
import com.nortevan.analytics.checkoutAddressCopyTap
import com.nortevan.analytics.checkoutCreditCardSaveTap
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * productTemplateSlug and productId feed analytics calls and the initial form state; isGiftCard is
 * only passed on to the initial form state.
 */
class AddCreditCardViewModel(
    initialViewIntentsObservable: Observable<ViewIntent>,
    val addCreditCardContext: AddCreditCardContext,
    private val productTemplateSlug: String,
    private val productId: String,
    private val isGiftCard: Boolean
) : BaseViewModel<ViewIntent, OutgoingViewState, IncomingViewState, Event>(initialViewIntentsObservable) {

    /**
     * DoNothing maps to OutgoingViewState.DoNothing and Event.DoNothing, so nothing is rendered or
     * fired before the first intent.
     */
    override fun createInitialState(): IncomingViewState = IncomingViewState.DoNothing

    /**
     * No branch reads previousState directly; it is only passed along when emitted intents are
     * reduced again.
     */
    override fun stateReducer(
        previousState: IncomingViewState,
        viewIntent: ViewIntent
    ): Observable<out IncomingViewState> = when (viewIntent) {
        // Loading
        is ViewIntent.Loading -> Observable.just(IncomingViewState.Loading(viewIntent.isLoading))
        // credit card form
        is ViewIntent.SaveCreditCardValidation -> saveCreditCardValidationObservable(viewIntent)
        // the intents produced while saving are reduced in turn
        is ViewIntent.SaveCreditCard -> saveCreditCardObservable(viewIntent)
            .concatMap<IncomingViewState> { stateReducer(previousState, it) }
        is ViewIntent.AddressSelected -> Observable.just(viewIntent)
            .filter { it.address != null }
            .switchMap { addressSelected(it) }
            .map<IncomingViewState> { IncomingViewState.DoNothing }
        is ViewIntent.UseAsShippingAddressChecked -> useAsShippingChecked(viewIntent)
        // address form
        is ViewIntent.AddressChanged -> addressChanged(viewIntent)
            .map<IncomingViewState> { IncomingViewState.DoNothing }
        is ViewIntent.Submit -> submit(viewIntent)
            .concatMap<IncomingViewState> { stateReducer(previousState, it) }
        is ViewIntent.InitialLoad -> {
            // The shared form is reset synchronously, before the state is emitted, so the view
            // sets up its form against a fresh context.
            addCreditCardContext.creditCard.initNewCreditCardForm()
            Observable.just(IncomingViewState.SetInitialCreditCardForm)
        }
        // Intentional Drop
        is ViewIntent.Unspecified -> Observable.empty()
    }

    /**
     * Pure mapping that ignores viewIntent. CreditCardPaymentIntentCreated only turns loading off
     * here, while eventAdapter turns the same state into BillingInfoSelected.
     */
    override fun viewAdapter(
        viewIntent: ViewIntent,
        incomingViewState: IncomingViewState
    ): OutgoingViewState = when (incomingViewState) {
        is IncomingViewState.Loading -> OutgoingViewState.Loading(incomingViewState.isLoading)
        is IncomingViewState.MissingFieldErrorsFound ->
            OutgoingViewState.CreditCardFormValidationErrors(incomingViewState.errors)
        is IncomingViewState.CreditCardPaymentIntentCreated ->
            OutgoingViewState.Loading(false)
        is IncomingViewState.SetSelectedAddress -> OutgoingViewState.OpenAddressDetailView(
            incomingViewState.addressClassification
        )
        // credit card form
        is IncomingViewState.StripeSaveCardFormError ->
            OutgoingViewState.ProcessStripeErrors(incomingViewState.error)
        // address consent
        is IncomingViewState.ShowScreenDisclaimer ->
            OutgoingViewState.ChooseBetweenConsentOptions
        is IncomingViewState.ApplyToOneTimeOrderCapMessage ->
            OutgoingViewState.ApplyToOneTimeOrderCapMessage
        is IncomingViewState.ShowPredictedAddress ->
            OutgoingViewState.ShowPredictedAddress(incomingViewState.chineseAddressFormData)
        is IncomingViewState.ShowSuggestedAddress ->
            OutgoingViewState.ShowSuggestedAddress(incomingViewState.chineseAddressFormData)
        is IncomingViewState.SaveAddressFormData ->
            OutgoingViewState.UpdateAddressClassificationWithConsent(incomingViewState.chineseAddressFormData)
        is IncomingViewState.InitializeChineseAddressForm ->
            OutgoingViewState.InitChineseSaveCardForm(incomingViewState.countryIso)
        is IncomingViewState.InitializeInternationalAddressForm ->
            OutgoingViewState.InitInternationalSaveCardForm(incomingViewState.countryIso)
        // Neutral
        is IncomingViewState.DoNothing ->
            OutgoingViewState.DoNothing
        is IncomingViewState.SetInitialCreditCardForm ->
            OutgoingViewState.SetInitialSaveCardFormIncludingUserAddress(productId, productTemplateSlug, isGiftCard)
    }

    /**
     * Only three states raise an event. ShowScreenDisclaimer therefore yields both
     * ChooseBetweenConsentOptions on the view and CardAdded as an event.
     */
    override fun eventAdapter(
        viewIntent: ViewIntent,
        incomingViewState: IncomingViewState
    ): Event = when (incomingViewState) {
        // credit card form
        is IncomingViewState.StripeSaveCardFormError -> Event.ShowError(incomingViewState.error)
        // address consent
        is IncomingViewState.ShowScreenDisclaimer -> Event.CardAdded
        is IncomingViewState.CreditCardPaymentIntentCreated -> Event.BillingInfoSelected(
            incomingViewState.billingInfo,
            incomingViewState.isUseAsShippingAddress
        )
        // Neutral
        else -> Event.DoNothing
    }

    /**
     * Checks run in a fixed order: a missing required shipping address is reported before the
     * expiry check is reached.
     */
    private fun saveCreditCardValidationObservable(saveCreditCardValidation: ViewIntent.SaveCreditCardValidation):
            Observable<IncomingViewState> = when {
        // Example: shippingAddressRequired true and hasShippingAddress false gives a one-element
        // error set with ShippingIsRequired and skips the expiry check.
        saveCreditCardValidation.shippingAddressRequired &&
                saveCreditCardValidation.hasShippingAddress.not() -> {
            //needs shipping doesnt have shipping
            Observable.just(IncomingViewState.MissingFieldErrorsFound(setOf(CreditCardFormValidationRequirements.ShippingIsRequired)))
        }
        else -> startIndividualAsyncValidations(saveCreditCardValidation.creditCard)
    }

    /**
     * Stores the submitted form first, then reads the validation intent and the selected address
     * from the context. The outcome is a ViewIntent, which stateReducer reduces again.
     */
    private fun saveCreditCardObservable(saveCreditCardIntent: ViewIntent.SaveCreditCard):
            Observable<ViewIntent> =
        addCreditCardContext
            .storeCreditCardForm(saveCreditCardIntent.toCreditCardForm())
            .andThen(addCreditCardContext.saveCreditCardValidation())
            .flatMapObservable { saveCreditCardValidation ->
                addCreditCardContext
                    .selectedAddress()
                    .flatMapObservable { selectedAddressOptional ->
                        if (selectedAddressOptional.isEmpty) {
                            // Without a selected address the validation intent is re-emitted, so
                            // stateReducer runs the shipping and expiry checks on it.
                            Observable.just<ViewIntent>(saveCreditCardValidation)
                                .doOnNext {
                                    // without a selected address the address picker is opened for the matching type
                                    val addressClassification = if (saveCreditCardIntent.isUseAsShippingAddress) {
                                        // Example: isUseAsShippingAddress true fires
                                        // AddressTypeSelected(SHIPPING); false fires
                                        // AddressTypeSelected(BILLING).
                                        AddressType.SHIPPING
                                    } else {
                                        AddressType.BILLING
                                    }
                                    eventsSubject.onNext(
                                        Event.AddressTypeSelected(addressClassification)
                                    )
                                }
                        } else {
                            // With an address already selected, form validity decides between
                            // confirming billing and re-running validation.
                            addCreditCardContext
                                .isCreditCardFormValid()
                                .flatMapObservable { isCreditCardFormValid ->
                                    startCreditCardPaymentIntent(
                                        isCreditCardFormValid,
                                        saveCreditCardValidation
                                    )
                                }
                        }
                    }
            }

    /**
     * Logs citizenship from the current address form, then submits through the context. It emits
     * Loading(true) first and then Loading(false) whether the submit succeeds or fails.
     */
    private fun submit(submit: ViewIntent.Submit): Observable<ViewIntent> =
        addCreditCardContext
            .chineseAddressForm()
            .doOnSuccess { formData ->
                logAnalyticsEvent(checkoutAddressCitizenship(formData.isCitizen, EVENT_CALLER))
            }
            .flatMapObservable {
                // The submit result is destructured into form data, billing address, billing info
                // and the use-as-shipping flag.
                addCreditCardContext
                    .submitCreditCard()
                    .toObservable()
                    .doOnNext { (formData, billingAddress, billingInfo, isUseAsShippingAddress) ->
                        logAnalyticsEvent(
                            checkoutCreditCardSaveTap(
                                productTemplateSlug, productId, formData.isCitizen,
                                formData.country?.isoCode ?: "",
                                formData.state?.stateCode ?: "",
                                billingAddress.id,
                                EVENT_CALLER
                            )
                        )
                        // Sent on eventsSubject directly because the reduced state of this stream
                        // is only a loading flag.
                        eventsSubject.onNext(Event.BillingInfoSelected(billingInfo, isUseAsShippingAddress))
                    }
                    .doOnError {
                        // The error is reported as an event, and onErrorReturnItem below then ends
                        // the stream with Loading(false), so the reducer stream never sees the
                        // error.
                        eventsSubject.onNext(Event.ShowError(it))
                    }
                    .map<ViewIntent> { ViewIntent.Loading(false) }
                    .onErrorReturnItem(ViewIntent.Loading(false))
                    .startWith(ViewIntent.Loading(true))
            }

    /**
     * Example: with a valid form the result is Loading(true), then a BillingInfoSelected event,
     * then Loading(false). An invalid form gives the validation intent back instead.
     */
    private fun startCreditCardPaymentIntent(
        isCreditCardFormValid: Boolean,
        saveCreditCardValidation: ViewIntent.SaveCreditCardValidation
    ): Observable<ViewIntent> =
        if (isCreditCardFormValid) {
            // Uses the same loading bracket and error-to-event handling as submit.
            addCreditCardContext
                .confirmBillingInformation()
                .toObservable()
                .doOnNext { (billingInfo, isUseAsShippingAddress) ->
                    eventsSubject.onNext(Event.BillingInfoSelected(billingInfo, isUseAsShippingAddress))
                }
                .doOnError {
                    // Any confirmation failure surfaces as a ShowError event; the stream itself
                    // still finishes with Loading(false).
                    eventsSubject.onNext(Event.ShowError(it))
                }
                .map<ViewIntent> { ViewIntent.Loading(false) }
                .onErrorReturnItem(ViewIntent.Loading(false))
                .startWith(ViewIntent.Loading(true))
        } else {
            // Re-emitting the validation intent makes stateReducer report the specific missing or
            // invalid fields.
            Observable.just(saveCreditCardValidation)
        }

    /**
     * Only FormValidated intents pass the ofType filter, and each one emits its isValid flag. Any
     * other address-form intent yields an empty Observable. stateReducer maps every emitted value
     * to DoNothing.
     */
    private fun addressChanged(addressChanged: ViewIntent.AddressChanged): Observable<Boolean> =
        Observable.just(addressChanged.intent)
            .publish { selector ->
                selector
                    .compose(ObservableTransformer<AddressFormIntent, AddressFormIntent.FormValidated> { upstream ->
                        upstream.ofType(AddressFormIntent.FormValidated::class.java)
                    })
                    .map { intent -> intent.isValid }
            }

    /**
     * Logs the copy tap, applies the toggle to the shared form, and logs citizenship for each
     * form-data emission. Each emission then reinitializes the address form with the country ISO
     * code, or an empty string when no country is set.
     */
    private fun useAsShippingChecked(useAsShipingAddressChecked: ViewIntent.UseAsShippingAddressChecked): Observable<IncomingViewState> =
        Observable.just(useAsShipingAddressChecked)
            .doOnNext { logAnalyticsEvent(checkoutAddressCopyTap(productTemplateSlug, productId)) }
            .map { it.isUseAsShippingAddress }
            .flatMap { useAsShipping ->
                addCreditCardContext.creditCard
                    .handleSetAddressAsShippingAddress(useAsShipping)
                    .doOnNext { formData ->
                        logAnalyticsEvent(checkoutAddressCitizenship(formData.isCitizen, EVENT_CALLER))
                    }
            }
            .map { chineseAddressFormData ->
                    IncomingViewState.InitializeChineseAddressForm(
                        chineseAddressFormData.country?.isoCode ?: ""
                    )
            }

    /**
     * stateReducer filters out null addresses before this runs. The intent is re-emitted only
     * after saveShippingAddress completes, and stateReducer then maps it to DoNothing.
     */
    private fun addressSelected(intent: ViewIntent.AddressSelected): Observable<ViewIntent.AddressSelected> =
        addCreditCardContext
            .saveShippingAddress(intent.address)
            .andThen(Observable.just(ViewIntent.AddressSelected(intent.address)))

    /**
     * addressSelectionInProgress is set to true on every emission, before the result is known. A
     * false emission becomes ExpirationDateMustBeInTheFuture; a true emission becomes
     * SetSelectedAddress, which viewAdapter turns into OpenAddressDetailView.
     */
    private fun startIndividualAsyncValidations(creditCardForm: CreditCardForm):
            Observable<IncomingViewState> =
        creditCardForm.isCreditCardExpired()
            .doOnNext { addCreditCardContext.creditCard.store.addressSelectionInProgress.set(true) }
            .map { isValid -> CreditCardFormValidationRequirements.ExpirationDateMustBeInTheFuture.takeIf { !isValid } }
            .map { error -> if (error != null) {
                IncomingViewState.MissingFieldErrorsFound(setOf(error))
            } else {
                IncomingViewState.SetSelectedAddress(creditCardForm.chineseAddressFormData)
            } }


    companion object {
        /**
         * Passed to the analytics calls as the caller label.
         */
        private const val EVENT_CALLER = "Add Credit Card Screen"
    }
}
