/*
 * Declares the contract for the checkout screen: it renders CheckoutViewState and emits
 * CheckoutUiEvent navigation through the inherited interfaces, and exposes one Observable per user
 * action. Each stream is typed to a single CheckoutEvent subclass, so whoever drives the screen
 * can merge them and tell intents apart by type. Actions with no data are singleton objects.
 * Actions that carry a selection are data classes, so two events with equal payloads compare
 * equal.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationView
import com.nortevan.address.Address
import io.reactivex.Observable

interface CheckoutView : MviView<CheckoutViewState>, NavigationView<CheckoutUiEvent> {
    fun observeContinueToReview(): Observable<CheckoutEvent.ContinueToReview>
    fun observeAddressSelected(): Observable<CheckoutEvent.AddressSelected>
    fun observeBillingInfoSelected(): Observable<CheckoutEvent.BillingInfoSelected>
    fun observeShippingMethodSelected(): Observable<CheckoutEvent.ShippingMethodSelected>
    fun observeAffirmToggled(): Observable<CheckoutEvent.AffirmToggled>
    fun observeContinueToPayment(): Observable<CheckoutEvent.ContinueToPayment>

    fun observeBackPressed(): Observable<CheckoutEvent.BackPressed>
    fun observeCloseRequested(): Observable<CheckoutEvent.CloseRequested>
    fun observeRetryRequested(): Observable<CheckoutEvent.RetryRequested>
    fun observeSubmitOrder(): Observable<CheckoutEvent.SubmitOrder>
    fun observeCreditCentsUpdated(): Observable<CheckoutEvent.UpdateCreditCents>
    fun observeCheckoutSuccess(): Observable<CheckoutEvent.OnCheckoutSuccess>

    /**
     * The checkout is left before the order was placed (Dismiss from its first screen).
     */
    fun observeIncompleteCheckout(): Observable<CheckoutEvent.Dismiss>

    /**
     * The private constructor means only code inside CheckoutEvent, such as these nested
     * subclasses, can create subtypes. The set of intents is therefore fixed here, even though the
     * class is abstract rather than sealed.
     */
    abstract class CheckoutEvent private constructor() : MviIntent {
        object BackPressed : CheckoutEvent()
        object CloseRequested : CheckoutEvent()
        object RetryRequested : CheckoutEvent()
        object ContinueToReview : CheckoutEvent()
        object AffirmToggled : CheckoutEvent()
        object SubmitOrder : CheckoutEvent()
        object Dismiss : CheckoutEvent()
        object ContinueToPayment : CheckoutEvent()

        data class ShippingMethodSelected(val shippingSelection: ShippingSelection) : CheckoutEvent()
        // Carries both the chosen address and a flag, so one event decides the selection and the
        // follow-up behaviour together.
        data class AddressSelected(
            val address: Address,
            val autoOpenCvvDialog: Boolean,
        ) : CheckoutEvent()

        // useAddressAsShipping travels with the billing info so the receiver gets both from a
        // single emission.
        data class BillingInfoSelected(
            val billingInfo: BillingInfo,
            val useAddressAsShipping: Boolean,
        ) : CheckoutEvent()

        // The credit amount is a whole number of cents held in an Int.
        data class UpdateCreditCents(val creditCents: Int) : CheckoutEvent()

        // Only productImageUrl and productId may be null. Every other field must be supplied when
        // a success is reported.
        data class OnCheckoutSuccess(
            val isOffer: Boolean,
            val checkoutSlug: String,
            val productImageUrl: String?,
            val productTemplateSlug: String,
            val productId: Int?,
            val isProcessing: Boolean,
            val dateFormat: String,
        ) : CheckoutEvent()
    }
}
