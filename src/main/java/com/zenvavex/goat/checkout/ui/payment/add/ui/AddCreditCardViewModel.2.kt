/*
 * Holds the add-credit-card checkout screen: view intents become state through
 * AddCardStateReducer, and one-off screen events go out through eventsSubject. The initial state
 * blocks on the interactor's address list. bindIntents merges three streams. The first is address
 * form data, which also raises ShowAddressForm. The second is address-form intents, routed by
 * three filters to their save handlers. The third is this screen's own intents, passed through
 * AddCardIntentTransformer. The handlers and transformer receive this view model and call back
 * into saveCard, selectAddress, saveValidation and the companion accessors, so those methods are
 * their working API.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.addressforms.domain.context.AddressFormsContext
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.models.NewOrder
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.checkout.models.WantOrder
import com.zenvavex.goat.checkout.ui.payment.add.domain.AddCreditCardInteractor
import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.Address
import com.nortevan.address.AddressData
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.Single
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.ui.payment.add.mappers.toCreditCardForm
import com.nortevan.analytics.checkoutAddressCopyTap
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class AddCreditCardViewModel(
    private val paymentOrder: PaymentOrder,
    val addCreditCardContext: AddCreditCardInteractor,
    private val addressFormContext: AddressFormsContext
) : StateViewModel<AddCreditCardViewModel.ViewState, AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.Event>() {

    /**
     * Only NewOrder and WantOrder carry a template slug; any other PaymentOrder yields an empty
     * string, computed once on first access for the analytics event.
     */
    val productTemplateSlugValue: String by lazy {
        when (paymentOrder) {
            is NewOrder -> paymentOrder.productTemplateSlug
            is WantOrder -> paymentOrder.productTemplateSlug
            else -> ""
        }
    }

    /**
     * For a WantOrder, the nested want's productId wins and wantId is the fallback: a want that is
     * null with wantId 42 gives "42". Order types other than ProductOrder and WantOrder give an
     * empty string.
     */
    val productIdValue: String by lazy {
        when (paymentOrder) {
            is ProductOrder -> paymentOrder.productId.toString()
            is WantOrder -> paymentOrder.want?.productId?.toString() ?: paymentOrder.wantId.toString()
            else -> ""
        }
    }

    /**
     * A PublishSubject delivers each event only to observers subscribed at the moment it is
     * emitted; nothing is replayed to later subscribers of bindEvents.
     */
    val eventsSubject = PublishSubject.create<Event>()

    /**
     * Defaults describe an empty form with no errors, no loading and no chosen address; a null
     * selectedAddress means none is selected.
     */
    data class ViewState(
        val enableSave: Boolean = false,
        val isLoading: Boolean = false,
        val hasSavedAddresses: Boolean = false,
        val ccName: String = "",
        val creditCardNumber: String = "",
        val cvv: String = "",
        val expiryDate: String = "",
        val showCCNameError: Boolean = false,
        val showCreditCardError: Boolean = false,
        val showCvvError: Boolean = false,
        val showExpiryDateError: Boolean = false,
        val selectedAddress: Address? = null
    )

    /**
     * Mixes user actions with result intents that the handlers emit back into the reducer, such as
     * Loading, AddressSelected and SaveCreditCardValidation.
     */
    sealed class ViewIntent {
        data class CreditCardNumberValid(val isValid: Boolean) : ViewIntent()
        data class ExpiryDateValid(val isValid: Boolean) : ViewIntent()
        data class CvvValid(val isValid: Boolean) : ViewIntent()
        data class FullNameValid(val isValid: Boolean) : ViewIntent()
        data class SaveCreditCard(
            val name: String,
            val creditCardNumber: String,
            val cvv: String,
            val expiryDate: String,
            val useAsShippingAddress: Boolean
        ) : ViewIntent()

        object Cancel : ViewIntent()

        data class EnableSaveButton(
            val enable: Boolean
        ) : ViewIntent()

        data class FullNameChange(val value: String) : ViewIntent()
        data class CvvChange(val ccNumber: String, val cvv: String) : ViewIntent()
        data class CreditCardNumberChange(val value: String) : ViewIntent()
        data class ExpiryDateChange(val value: String) : ViewIntent()
        data class AddressSelected(val address: Address?) : ViewIntent()
        data class UseAsShippingAddressChecked(val useAsShippingAddress: Boolean) : ViewIntent()
        // Carries the per-field outcome from the interactor's getFormValidation, one flag per
        // input.
        data class SaveCreditCardValidation(
            val isCcNameValid: Boolean,
            val isNumberValid: Boolean,
            val isCvvValid: Boolean,
            val isExpiryDateValid: Boolean
        ) : ViewIntent()

        object ClearSelectedAddress : ViewIntent()
        object Submit: ViewIntent()
        data class Loading(val isLoading: Boolean) : ViewIntent()
        object ResetForm : ViewIntent()
    }


    /**
     * One-off effects for the screen to act on, sent through eventsSubject rather than kept in
     * ViewState.
     */
    sealed class Event {
        data class ShowAddressForm(val addressData: AddressData) : Event()
        object Close: Event()
        object Dismiss : Event()
        data class ShowError(val throwable: Throwable) : Event()
        data class BillingInfoSelected(val billingInfo: BillingInfo, val useAsShippingAddress: Boolean) : Event()
        data class SaveCreditCard(val addressType: AddressType) : Event()
    }

    override fun getReducer(): (ViewState, ViewIntent) -> ViewState = AddCardStateReducer

    /**
     * The Callable defers loading until the base class calls it, and that call blocks its thread
     * until the address list arrives.
     */
    override fun getInitialStateCallable(): Callable<ViewState> = Callable<ViewState> {
        loadAddressState()
    }

    /**
     * blockingFirst waits for the first list only. hasSavedAddresses is true when at least one
     * address is not RETURN, so a list of only RETURN addresses, or an empty list, gives false.
     * Any exception raises ShowError and falls back to the default state.
     */
    private fun loadAddressState(): ViewState {
        return try {
            // First get the address list synchronously
            val addresses = addCreditCardContext.getAddresses()
                .blockingFirst()
            
            // Check if any address is not a return address
            val hasNonReturnAddress = addresses.any { it.addressType != AddressType.RETURN }
            
            ViewState(
                hasSavedAddresses = hasNonReturnAddress
            )
        } catch (error: Exception) {
            eventsSubject.onNext(Event.ShowError(error))
            ViewState()
        }
    }

    override fun bindEvents(): Observable<Event> {
        return eventsSubject.hide()
    }

    override fun bindIntents(obs: Observable<ViewIntent>): Observable<ViewIntent> {
        // The form data is a single value; before it is mapped to an intent, ShowAddressForm is
        // emitted so the screen can show the address form with it.
        val formDataIntent = addCreditCardContext.getAddressFormData()
            .toObservable()
            .doOnNext { addressData ->
                eventsSubject.onNext(
                    Event.ShowAddressForm(
                        addressData = addressData
                    )
                )
            }
            .map(InitialAddressStateMapper)

        // share keeps one upstream subscription, although the stream is read both here and inside
        // AddCardIntentTransformer.
        val addressFormIntents = addressFormContext.getIntents()
            .share()

        // Inside publish, the three filters split one subscription to the shared intents, so each
        // intent reaches every filter.
        val addressFormIntentBehaviors = addressFormIntents
            .publish { intent ->
                val handleMainMappedIntent = MainAddressSaveHandler(this)
                val handleChineseMappedIntent = ChineseAddressSaveHandler(this)
                val handleInternationMappedIntent = InternationalAddressSaveHandler(this)
                // flatMap lets saves from one branch overlap, and merge interleaves all three
                // branches' results into one intent stream.
                Observable.merge(
                    intent.compose(MainAddressIntentFilter)
                        .flatMap(handleMainMappedIntent),
                    intent.compose(ChineseAddressIntentFilter)
                        .flatMap(handleChineseMappedIntent),
                    intent.compose(InternationalAddressIntentFilter)
                        .flatMap(handleInternationMappedIntent)
                )
            }

        // publish hands the transformer a multicast view of obs, so it can branch by intent type
        // with a single subscription to the view's intents.
        val addCardFormIntents = obs
            .publish(AddCardIntentTransformer(
                sharedAddressIntents = addressFormIntents,
                viewModel = this
            ))

        // Output from all three sources reaches the reducer in arrival order; none waits for
        // another.
        return Observable.merge(
            formDataIntent,
            addressFormIntentBehaviors,
            addCardFormIntents
        )
    }

    /**
     * Stores the card form. Without a selected address the address form is asked to save the
     * card's address (as shipping when the card's address also serves as shipping); with one, a
     * valid form creates the card. Otherwise the field checks are reported.
     */
    fun saveCard(intent: ViewIntent.SaveCreditCard): Observable<ViewIntent> =
        addCreditCardContext.addCreditCard(intent.toCreditCardForm())
            .andThen(addCreditCardContext.getSelectedAddress())
            .flatMapObservable { selectedAddress ->
                if (!selectedAddress.isEmpty && addCreditCardContext.isCreditCardFormValid()) {
                    // Emits Loading(true) first, then Loading(false) on success or failure. A
                    // failure is turned into a ShowError event instead of ending the intent
                    // stream.
                    addCreditCardContext.createCard()
                        .toObservable()
                        .doOnNext { (billingInfo, useAsShipping) ->
                            eventsSubject.onNext(Event.BillingInfoSelected(billingInfo, useAsShipping))
                        }
                        .doOnError { eventsSubject.onNext(Event.ShowError(it)) }
                        .map<ViewIntent> { ViewIntent.Loading(false) }
                        .onErrorReturnItem(ViewIntent.Loading(false))
                        .startWith(ViewIntent.Loading(true))
                } else {
                    // With an address selected but an invalid form, only the validation intent is
                    // returned and no event is raised.
                    if (selectedAddress.isEmpty) {
                        // useAsShippingAddress true asks the address form to save a SHIPPING
                        // address; false asks for BILLING.
                        val addressType = if (intent.useAsShippingAddress) AddressType.SHIPPING else AddressType.BILLING
                        eventsSubject.onNext(Event.SaveCreditCard(addressType))
                    }
                    addCreditCardContext.getFormValidation().toObservable()
                }
            }

    /**
     * Declining the consent clears the selected address.
     */
    fun isAddingNewAddress(intent: ViewIntent.ClearSelectedAddress): Observable<ViewIntent> =
        addCreditCardContext.selectAddress(null)
            .andThen(Observable.just<ViewIntent>(ViewIntent.AddressSelected(null)))

    /**
     * Passes the interactor's current field validation straight through; nothing is stored or
     * emitted here.
     */
    fun saveValidation(intent: ViewIntent.Submit): Single<ViewIntent.SaveCreditCardValidation> =
        addCreditCardContext.getFormValidation()

    /**
     * The address is stored before the intent is passed on.
     */
    fun selectAddress(intent: ViewIntent.AddressSelected): Observable<ViewIntent.AddressSelected> =
        addCreditCardContext.selectAddress(intent.address)
            .andThen(Observable.just(intent))

    /**
     * The intent's checked value is not read; each call logs the copy tap with the lazily computed
     * slug and product id.
     */
    fun trackScreenShown(intent: ViewIntent.UseAsShippingAddressChecked) {
        logAnalyticsEvent(checkoutAddressCopyTap(productTemplateSlugValue, productIdValue))
    }

    /**
     * create casts whatever the checkout component builds to the requested type without a check,
     * so it fits only requests for the class that component returns.
     */
    class Factory(private val component: CheckoutComponent) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.createPaymentAddComponent() as T
        }

    }

    /**
     * Read access to the private interactor and event subject for the intent helpers of this
     * screen, which receive the view model as a plain argument.
     */
    companion object {
        fun getAddCreditCardContext(viewModel: AddCreditCardViewModel): AddCreditCardInteractor =
            viewModel.addCreditCardContext

        fun getEventsSubject(viewModel: AddCreditCardViewModel): PublishSubject<Event> =
            viewModel.eventsSubject
    }
}
