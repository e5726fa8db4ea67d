/*
 * Builds the payment method list from a PaymentsListViewState and wires its rows and swipe
 * gestures to a shared intent subject. buildModels picks the layout from fromSettings. The
 * settings screen shows either an empty-state message or a swipe hint followed by the saved
 * methods. The checkout screen always starts with an add-card row. layoutPaymentMethods turns each
 * BillingInfo into a row and derives its selection, subtext and logo from the view state, while
 * createTouchHelper adds left swipes whose callbacks decide for each row whether it may be swiped.
 */
package com.zenvavex.goat.checkout.ui.payment.list.epoxy

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.models.KlarnaSupportedCountries
import com.zenvavex.goat.checkout.ui.EmptyStateMessageEpoxyModel_
import com.zenvavex.goat.checkout.ui.payment.list.PaymentListView
import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState
import com.zenvavex.goat.checkout.ui.view.SwipeToDeleteCallback
import com.zenvavex.goat.checkout.ui.view.SwipeToDeleteMessageEpoxyModel_
import com.zenvavex.goat.mvi.MviIntent

/**
 * initialSelectedBillingInfoId marks the selected row until the view state carries a newly
 * selected id.
 */
class PaymentMethodListEpoxyController constructor(
    private val imageLoader: ImageLoader,
    private val context: Context,
    val subject: io.reactivex.subjects.PublishSubject<MviIntent>,
    private val fromSettings: Boolean,
    private val initialSelectedBillingInfoId: Int
) : TypedEpoxyController<PaymentsListViewState>() {

    /**
     * Only Klarna rows get a logo URL, taken from the Klarna learn-more data. It is null when that
     * data is absent.
     */
    private fun getLogoUrl(paymentMethod: BillingInfo, viewState: PaymentsListViewState): String? {
        return when (paymentMethod) {
            is BillingInfo.Klarna -> viewState.klarnaLearnMore?.imageUrl
            else -> null
        }
    }

    /**
     * Never returns null. Any branch that yields null, such as a type with no subtext or Klarna
     * without learn-more data, falls through the trailing elvis to an empty string.
     */
    private fun getSubText(paymentMethod: BillingInfo, viewState: PaymentsListViewState): CharSequence {
        return when (paymentMethod) {
            is BillingInfo.Affirm -> viewState.affirmPromoMessage
            is BillingInfo.Afterpay -> viewState.afterpayInstallmentLearnMore
            is BillingInfo.Giropay -> viewState.giropaySubtext
            is BillingInfo.PayPal -> viewState.paypalSubtext
            is BillingInfo.Klarna -> {
                with(context.resources) {
                    val currency = viewState.klarnaLearnMore?.selectedCurrency
                    val shoppingRegionIsoCode = viewState.klarnaLearnMore?.shoppingRegionIsoCode
                    val klarnaSupportedCountries = KlarnaSupportedCountries.infoMap().info[shoppingRegionIsoCode]
                    // Extra note when the selected currency differs from the currency of the Klarna country
                    val conversionDc = when {
                        // Example: the selected currency is not the euro and the shopping region
                        // maps to a country whose currency is EUR, so the EUR conversion note is
                        // chosen. A null currency or an unknown region yields no note.
                        currency != null && !currency.isEuro() && (klarnaSupportedCountries?.currency == "EUR") -> CheckoutResourceIds.klarnaEurConversionNote
                        currency != null && !currency.isPound() && (klarnaSupportedCountries?.currency == "GBP") -> CheckoutResourceIds.klarnaGbpConversionNote
                        currency != null && !currency.isUSCurrency() && (klarnaSupportedCountries?.currency == "USD") -> CheckoutResourceIds.klarnaUsdConversionNote
                        currency != null && !currency.isCAD() && (klarnaSupportedCountries?.currency == "CAD") -> CheckoutResourceIds.klarnaCadConversionNote
                        else -> null
                    }

                    viewState.klarnaLearnMore?.run {
                        // The promo subtext is formatted from the promo text, then the conversion
                        // note string or an empty string, then the learn-more text, in that order.
                        getString(CheckoutResourceIds.klarnaPromoSubtext, promoText, conversionDc?.let { conversionDc1 ->
                            getString(conversionDc1)
                        } ?: "", learnMoreText)
                    }
                }
            }
            else -> null
        } ?: ""
    }

    private fun layoutPaymentMethods(
        paymentMethods: List<BillingInfo>,
        viewState: PaymentsListViewState
    ) {
        paymentMethods.forEach { paymentMethod ->
            val id = paymentMethod.id
            // A newly selected id from the view state wins over the initial one. For example, with
            // an initial id of 5 and no new selection, only the row with id 5 is marked selected.
            val selectedId = viewState.newlySelectedBillingInfoId ?: initialSelectedBillingInfoId
            val learnMoreLink = viewState.klarnaLearnMore?.learnMoreLink
            // Rows use the billing info id as their Epoxy id, so rows can be matched across
            // rebuilds.
            PaymentMethodEpoxyModel_()
                .id(id)
                .billingInfo(paymentMethod)
                .selected(id == selectedId)
                .fromSettings(fromSettings)
                .subtext(getSubText(paymentMethod, viewState))
                .subject(subject)
                .learnMoreLink(learnMoreLink)
                .logoUrl(getLogoUrl(paymentMethod, viewState))
                .imgLoader(imageLoader)
                .addTo(this@PaymentMethodListEpoxyController)
        }
    }

    fun createTouchHelper(recyclerView: RecyclerView): ItemTouchHelper {
        val swipeCallbacks =
            PaymentMethodSwipeCallbacks(recyclerView.context)
        // Only left swipes are handled, and only on rows whose model is a BasePaymentMethodModel.
        return EpoxyTouchHelper.initSwiping(recyclerView)
            .left()
            .withTarget(BasePaymentMethodModel::class.java)
            .andCallbacks(swipeCallbacks)
    }

    override fun buildModels(viewState: PaymentsListViewState) {
        val savedPaymentMethods = viewState.paymentMethods
        // On the settings screen there is no add row, and a null or empty list shows only the
        // empty-state message.
        if (fromSettings) {
            when {
                savedPaymentMethods.isNullOrEmpty() -> {
                    EmptyStateMessageEpoxyModel_().apply {
                        id("EmptyStateMessageEpoxyModel")
                        emptyStateMsg(context.getString(CheckoutResourceIds.paymentMethodsEmptyMessage))
                    }.also { add(it) }
                }
                else -> {
                    SwipeToDeleteMessageEpoxyModel_().apply {
                        // Fixed string ids keep these single message rows stable across rebuilds.
                        id("SwipeToDeleteMessageEpoxyModel")
                        swipeMsg(context.getString(CheckoutResourceIds.paymentMethodsSwipeToDeleteMessage))
                    }.also { add(it) }

                    layoutPaymentMethods(savedPaymentMethods, viewState)
                }
            }
        } else {
            // On the checkout screen the add-card row is added first on every build, even when
            // there are no saved methods.
            AddCreditCardEpoxyModel_()
                .id(ID_ADD_CREDIT_CARD)
                .subject(subject)
                .also { add(it) }

            if (savedPaymentMethods.isNullOrEmpty()) {
                return
            }

            layoutPaymentMethods(savedPaymentMethods, viewState)
        }
    }

    inner class PaymentMethodSwipeCallbacks(context: Context) :
        SwipeToDeleteCallback<BasePaymentMethodModel>(context) {
        /**
         * Placeholders never swipe. Credit cards, PayPal and Google Pay swipe only while not
         * selected, and every other type is locked.
         */
        override fun isSwipeEnabledForModel(model: BasePaymentMethodModel): Boolean {

            return with(model.billingInfo) {
                when {
                    isPlaceHolder -> false

                    this is BillingInfo.CreditCard
                            || this is BillingInfo.PayPal
                            || this is BillingInfo.GooglePay -> !model.selected
                    else -> false
                }
            }
        }

        override fun onSwipeCompleted(model: BasePaymentMethodModel, itemView: View, position: Int, direction: Int) {
            // The intent carries the swiped model's billing info. The position and direction
            // arguments are not used.
            subject.onNext(PaymentListView.Intent.BillingInfoChosen(model.billingInfo))
        }
    }

    companion object {
        private const val ID_ADD_CREDIT_CARD = "addCreditCard"
    }
}
