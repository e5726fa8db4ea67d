/*
 * Defines the contract for an MVI checkout overview view. Rendering of OrderOverviewViewState
 * comes from MviView, and the view sends user input outward as Observable streams, each typed to
 * one OverviewEvent subtype. Navigation and dialog commands come back through routeEvent as
 * OverviewAction values. Data crosses the boundary in three ways: events go out, state comes in
 * through MviView, and one-shot actions come in through routeEvent.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.affirm.android.model.Checkout
import com.zenvavex.goat.checkout.model.ShippingMethod
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.repo.commons.model.KlarnaSessionEntity
import com.stripe.android.model.Source
import io.reactivex.Observable

/**
 * Binding MviView to OrderOverviewViewState fixes the state type this view renders, so every
 * implementation renders that single state class.
 */
interface CheckoutView : MviView<OrderOverviewViewState> {

    // Navigation events handed to the view through routeEvent
    sealed class OverviewAction : NavigationEvent {
        /**
         * Actions without data are objects, so a single shared instance is sent each time and
         * equality is by identity.
         */
        object AddPaymentMethod : OverviewAction()
        object AddEmail : OverviewAction()
        object AddShippingAddress : OverviewAction()
        /**
         * Carries the currently selected address id together with the Affirm flag, as one value.
         */
        data class AddressList(val selectedAddressId: Int, val isAffirm: Boolean) : OverviewAction()
        data class AfterpayTokenSuccess(val orderNumber: String, val afterpayToken: String) : OverviewAction()
        data class AliPayAuthentication(val dataString: String) : OverviewAction()
        object Back : OverviewAction()
        object CheckoutCancelled : OverviewAction()
        object CvvVerification : OverviewAction()
        object DismissDialog : OverviewAction()
        /**
         * The prices arrive as preformatted strings while the markup stays a Float percentage.
         * estimatedVat, surcharges and duty are nullable, so a receiver must handle each of them
         * missing.
         */
        data class ExpandInstantShipDropDown(
            val instantShipMarkupFeePercentage: Float,
            val processingFee: String,
            val listPrice: String,
            val isGlobalPricing: Boolean,
            val estimatedVat: String?,
            val surcharges: String?,
            val duty: String?
        ) : OverviewAction()
        object FinishCheckout : OverviewAction()
        data class GiropayAuthentication(val giropaySource: Source) : OverviewAction()
        data class KlarnaSession(val klarnaSessionEntity: KlarnaSessionEntity) : OverviewAction()
        /**
         * productImageUrl and productId may be null, while both slugs and the two flags are always
         * present.
         */
        data class PaymentSuccess(
            val isOffer: Boolean,
            val checkoutSlug: String,
            val isProcessing: Boolean,
            val productImageUrl: String?,
            val productTemplateSlug: String,
            val productId: Int?
        ) : OverviewAction()
        /**
         * Amounts are in cents. finalPriceCents is an Int but localizedFinalPriceCents is a Long,
         * so combining them needs an explicit conversion.
         */
        data class PaymentsList(
            val selectedBillingInfoId: Int,
            val finalPriceCents: Int,
            val localizedFinalPriceCents: Long,
            val isOffer: Boolean,
            val afterpayEligible: Boolean,
            val afterpayInstallmentCents: Int
        ) : OverviewAction()
        object ProcessingPayment : OverviewAction()
        data class ShippingOptions(val isInstantShip: Boolean, val shippingCost: String) : OverviewAction()
        data class ShowAffirmCheckout(val checkout: Checkout) : OverviewAction()
        /**
         * Three booleans report which of Affirm, Afterpay and Klarna is selected. creditsToUse is
         * nullable, so the amount string may be absent.
         */
        data class ShowCheckoutUsingCreditsConfirmationDialog(
            val isAffirmSelected: Boolean,
            val isAfterPaySelected: Boolean,
            val isKlarnaSelected: Boolean,
            val creditsToUse: String?
        ) : OverviewAction()
        data class ShowGoatCredits(val orderNumber: String) : OverviewAction()
        data class ShowInstantProcessingFeeExplanationDialog(val productTemplateId: Int) : OverviewAction()
        data class ShowIntlProcessingFeeExplanationDialog(val title: String?, val message: String?) : OverviewAction()
        object ShowLoading : OverviewAction()
        /**
         * currentOrderValue is an Int while currentOrderId is a String, so the two identify the
         * order in different forms.
         */
        data class ShowPromoCode(
            val selectedPromoCodeId: Int,
            val currentOrderValue: Int,
            val currentOrderId: String,
            val promoUnavailable: Boolean
        ) : OverviewAction()
        object ShowShippingInfo : OverviewAction()
        object ShowStorageInfo : OverviewAction()
        object ShowSurcharges : OverviewAction()
        data class ShowTaxExplanationDialog(val title: String?, val message: String?) : OverviewAction()
        object ShowTerms : OverviewAction()
    }

    // Intents emitted by the checkout overview screen
    sealed class OverviewEvent : MviIntent {
        data class AddPaymentMethod(val productId: Int?, val isApparelProduct: Boolean?) : OverviewEvent()
        object EditShipping : OverviewEvent()
        object EditPayment : OverviewEvent()
        object EditAddress : OverviewEvent()
        object ContinueToReview : OverviewEvent()
        /**
         * Because message is a private constructor property, it still takes part in the generated
         * equals, hashCode and toString, but code outside the class can't read it.
         */
        data class Error(private val message: String) : OverviewEvent()
        data class ShippingMethodSelected(val shippingMethod: ShippingMethod) : OverviewEvent()
        object RetryLoad : OverviewEvent()
        object DismissDialog : OverviewEvent()
        data class SelectShipWithGoatStorage(val isShipWithGoatStorage: Boolean) : OverviewEvent()
        object CheckoutCompleted : OverviewEvent()
        object RefreshPrices : OverviewEvent()
        object BackToCart : OverviewEvent()
        object SelectPickup : OverviewEvent()
        object ApplyPromoCode : OverviewEvent()
        object ShowGiftCard : OverviewEvent()
        object SelectPaymentPlan : OverviewEvent()
        object OpenAffirmCheckout : OverviewEvent()
        object OpenKlarnaCheckout : OverviewEvent()
        object OpenGiropay : OverviewEvent()
        object OpenAlipay : OverviewEvent()
        object SelectAfterpay : OverviewEvent()
        object SelectKlarna : OverviewEvent()
        object SelectAffirm : OverviewEvent()
        object SelectCredits : OverviewEvent()
        object SelectGoatCredits : OverviewEvent()
        object ShowCredits : OverviewEvent()
        object ShowDefaultBilling : OverviewEvent()
        /**
         * The Affirm token travels as a plain String inside the event.
         */
        data class CompleteAffirmOrder(val affirmToken: String) : OverviewEvent()
        data class AfterpayCheckoutSuccess(val orderToken: String) : OverviewEvent()
        object SubmitOrder : OverviewEvent()
        data class CvvVerified(val isSubmitted: Boolean) : OverviewEvent()
        object ClearForm : OverviewEvent()
        object ResetRequested : OverviewEvent()
        object ToggleInsurance : OverviewEvent()
        object OpenHelp : OverviewEvent()
        object OpenPrivacy : OverviewEvent()
        object OpenTerms : OverviewEvent()
    }

    /**
     * Each stream method returns an Observable of a single event subtype. The emitted event type
     * is fixed by the return type, not the method name, so wire each stream by that type.
     */
    fun promoCodeClicks(): Observable<OverviewEvent.ApplyPromoCode>

    fun intentShippingAddress(): Observable<OverviewEvent.EditPayment>

    fun intentIdInfo(): Observable<OverviewEvent.ContinueToReview>

    fun intentCvvVerified(): Observable<OverviewEvent.CvvVerified>

    fun intentDialogOk(): Observable<OverviewEvent.ShowCredits>

    fun intentHandlingFeeTap(): Observable<OverviewEvent.SelectPickup>

    fun intentProcessingFeeTap(): Observable<OverviewEvent.OpenHelp>

    fun intentChargesFeeTap(): Observable<OverviewEvent.SelectAfterpay>

    fun intentPromoWithCredits(): Observable<OverviewEvent.ShowGiftCard>

    fun intentSubscriptionTap(): Observable<OverviewEvent.SelectCredits>

    fun intentIdInformation(): Observable<OverviewEvent.OpenAffirmCheckout>

    /**
     * This is the only inbound method here. Navigation moves from the driver to the view as an
     * OverviewAction, while everything else flows outward as intent streams.
     */
    fun routeEvent(event: OverviewAction)

    fun goatCreditsClicks(): Observable<OverviewEvent.OpenKlarnaCheckout>

    fun intentItemSelected(): Observable<OverviewEvent.OpenPrivacy>

    fun intentStorageFaqTap(): Observable<OverviewEvent.SelectKlarna>

    fun intentCheckoutSuccess(): Observable<OverviewEvent.ToggleInsurance>

    fun intentCcBackButton(): Observable<OverviewEvent.DismissDialog>

    fun intentCancelButton(): Observable<OverviewEvent.CheckoutCompleted>

    fun intentFetchOrder(): Observable<OverviewEvent.ShowDefaultBilling>

    fun intentMethodSelected(): Observable<OverviewEvent.ShippingMethodSelected>

    fun openGiropayClicks(): Observable<OverviewEvent.OpenGiropay>

    fun intentShippingSelected(): Observable<OverviewEvent.ClearForm>

    fun intentCompleteOrder(): Observable<OverviewEvent.SubmitOrder>

    fun intentConfirmEligibility(): Observable<OverviewEvent.EditShipping>

    fun intentGoatStorage(): Observable<OverviewEvent.SelectShipWithGoatStorage>

    fun intentCheckoutSuccessAlt(): Observable<OverviewEvent.AfterpayCheckoutSuccess>

    fun intentAuthenticity(): Observable<OverviewEvent.OpenAlipay>

    fun intentWantOrderErrors(): Observable<OverviewEvent.RetryLoad>

    fun intentAddressClick(): Observable<OverviewEvent.SelectGoatCredits>

    fun intentAddressSelect(): Observable<OverviewEvent.BackToCart>

    /**
     * This is the only stream factory that takes an argument, returning a stream tied to the
     * PaymentOrder passed in. Its AddPaymentMethod events carry a nullable productId and
     * isApparelProduct.
     */
    fun intentApparelProduct(paymentOrder: PaymentOrder): Observable<OverviewEvent.AddPaymentMethod>

    fun intentProcessingFee(): Observable<OverviewEvent.OpenTerms>

    fun intentDropDownTap(): Observable<OverviewEvent.RefreshPrices>

    fun intentCvvDialogTap(): Observable<OverviewEvent.SelectAffirm>

    fun intentProtectionPolicy(): Observable<OverviewEvent.SelectPaymentPlan>

    /**
     * The stream emits CompleteAffirmOrder, so each item carries an affirmToken string out of the
     * view.
     */
    fun intentAffirmSelected(): Observable<OverviewEvent.CompleteAffirmOrder>
}
