/*
 * Defines the contract between the payment method list screen and its MVI presenter. The view
 * exposes one RxJava Observable per user action, each emitting a typed Intent; it renders
 * PaymentsListViewState and receives navigation Effects. Intents flow from these streams to the
 * presenter, which answers with new state or an Effect such as a dialog, a chosen billing info or
 * a Google Pay task. Most selection intents carry the BillingInfo the user tapped, while PayPal
 * and an already created Google Pay carry strings and addresses instead.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import com.nortevan.address.Address
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import io.reactivex.Observable

interface PaymentListView : MviView<PaymentsListViewState>, NavigationView<PaymentListView.Effect> {

    fun refresh(): Observable<Intent.Refresh>

    fun addPaymentMethod(): Observable<Intent.AddPaymentMethod>

    fun currencyConversionYes(): Observable<Intent.CurrencyConversionDialogYes>

    fun currencyDialogDismissed(): Observable<Intent.CurrencyDialogDismissed>

    fun dismiss(): Observable<Intent.Dismiss>

    fun billingInfoChosen(): Observable<Intent.BillingInfoChosen>

    fun cancel(): Observable<Intent.Cancel>

    fun selectCreditCard(): Observable<Intent.SelectCreditCard>

    fun selectPayPal(): Observable<Intent.SelectPayPal>

    /**
     * The intention: user clicked on Klarna.
     */
    fun selectKlarna(): Observable<Intent.SelectKlarna>

    /**
     * The intention: user clicked on Affirm.
     */
    fun selectAffirm(): Observable<Intent.SelectAffirm>

    /**
     * The intention: user clicked on Giropay.
     */
    fun selectGiropay(): Observable<Intent.SelectGiropay>

    /**
     * The intention: user clicked on Afterpay.
     */
    fun selectAfterpay(): Observable<Intent.SelectAfterpay>

    fun selectAliPay(): Observable<Intent.SelectAliPay>

    fun selectCreatedGooglePay(): Observable<Intent.SelectCreatedGooglePay>

    fun selectGooglePayToCreate(): Observable<Intent.SelectGooglePayToCreate>

    fun klarnaLearnMore(): Observable<Intent.LearnMoreKlarna>

    fun selectOtherBillingInfo(): Observable<Intent.SelectOtherBillingInfo>

    /**
     * Fieldless entries declared as class, such as Navigate and Back, create a new instance each
     * time and compare by identity, whereas object entries are single shared instances.
     */
    sealed class Effect : NavigationEvent {
        class Navigate : Effect()
        class Back : Effect()
        object Reload : Effect()
        object Done : Effect()
        object Dismissed : Effect()
        object Close : Effect()
        data class BillingInfoSelected(val billingInfo: BillingInfo) : Effect()
        // When no target code is given the dialog defaults to USD; the Yes answer comes back as
        // CurrencyConversionDialogYes with its own targetIsoCode.
        data class ShowCurrencyConversionDialog(val message: String, val targetIsoCode: String = "USD") : Effect()
        // Not a data class, so two results wrapping the same Task are still unequal unless they
        // are the same instance.
        class GooglePayTaskResult(val paymentTask: Task<PaymentData>) : Effect()
        data class LearnMoreKlarna(val learnMoreLink: String?) : Effect()
    }

    sealed class Intent : MviIntent {
        object Refresh : Intent()
        class AddPaymentMethod : Intent()
        class SelectCreditCard : Intent()
        /**
         * User update currency conversion response.
         */
        data class CurrencyConversionDialogYes(val targetIsoCode: String) : Intent()
        object CurrencyDialogDismissed : Intent()
        class Dismiss : Intent()
        class BillingInfoChosen(val billingInfo: BillingInfo) : Intent()
        data class Error(val message: String) : Intent()
        object Cancel : Intent()

        /**
         * User clicked on Klarna.
         */
        data class SelectKlarna(val billingInfo: BillingInfo) : Intent()

        /**
         * User clicked on Affirm.
         */
        data class SelectAffirm(val billingInfo: BillingInfo) : Intent()

        /**
         * User clicked on Giropay.
         */
        data class SelectGiropay(val billingInfo: BillingInfo) : Intent()

        /**
         * User clicked on Afterpay.
         */
        data class SelectAfterpay(val billingInfo: BillingInfo) : Intent()

        data class SelectAliPay(val billingInfo: BillingInfo) : Intent()

        data class SelectOtherBillingInfo(val billingInfo: BillingInfo) : Intent()

        /**
         * PayPal selection carries an auth code string rather than a BillingInfo.
         */
        data class SelectPayPal(val authCode: String) : Intent()

        data class SelectGooglePayToCreate(val billingInfo: BillingInfo) : Intent()

        /**
         * An already created Google Pay method arrives as a token plus shipping and billing
         * addresses, either of which may be null.
         */
        data class SelectCreatedGooglePay(val token: String, val shippingAddress: Address?, val billingAddress: Address?) : Intent()

        /**
         * The link is nullable, matching the Effect of the same name.
         */
        data class LearnMoreKlarna(val learnMoreLink: String?) : Intent()
    }
}
