/*
 * Builds the checkout payment-list state and turns gift card code events into state reducers,
 * which are functions from the previous PaymentListState to the next. The order type and the
 * card-hiding choice are read once at construction, while gift card visibility rereads its feature
 * flag on each access. loadPaymentListDataFlow combines saved cards, feature flags and the current
 * selection into a display list and a chosen method, and buildPaymentListState adds currency and
 * gift card details from the current order. Applying a code emits a loading reducer, then either a
 * data reducer after a reload or an error reducer.
 */
package com.nortevan.payment

import com.nortevan.checkout.order.OrderManager
import com.nortevan.checkout.payment.OrderType
import com.nortevan.currency.SelectedCurrencyManager
import com.nortevan.featureflags.GoatFeatureFlag
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Presenter for the payment list that handles payment and gift card data.
 */
class PaymentListPresenter(
    private val paymentManager: PaymentManager,
    private val ordersManager: OrderManager,
    private val featureFlagManager: GoatFeatureFlagManager,
    private val selectedCurrencyManager: SelectedCurrencyManager,
    private val viewCoordinator: CheckoutCoordinator
) {
    /**
     * Read once, so a later change to the order's type is not seen by this presenter.
     */
    private val orderType: OrderType = this.ordersManager.fetchOrderType()

    /**
     * True only for offers orders redeemed without a payment method, and fixed for the presenter's
     * lifetime.
     */
    private val hideCardPayments: Boolean =
        this.orderType == OrderType.OFFERS && this.ordersManager.isOrderRedemptionWithoutPaymentMethod()

    /**
     * A getter rather than a stored value, so the feature flag is checked again each time this is
     * read.
     */
    private val isShowGiftCard: Boolean
        get() = this.orderType == OrderType.REGULAR &&
                this.featureFlagManager.isEnabled(GoatFeatureFlag.GiftCardRedemptionEnabled)

    /** Load payment list data */
    private suspend fun loadPaymentListDataFlow(): PaymentListData {
        // A var because the check below may replace it; only the first emission is taken, giving
        // the card id or null.
        var selectedMethod = this.paymentManager
            .fetchSelectedPaymentCard()
            .map { it?.id }
            .first()
        val savedCardList = this.paymentManager.fetchSavedCardList().first()
        // A null saved list is treated as no cards.
        val cardList = savedCardList ?: emptyList()
        val paypalEnabled = this.featureFlagManager.isEnabled(GoatFeatureFlag.PaypalEnabled)
        val applePayEnabled = this.featureFlagManager.isEnabled(GoatFeatureFlag.ApplePayEnabled)

        val displayList = paymentManager.createPaymentMethodList(
            cardList = cardList,
            paypalEnabled = paypalEnabled,
            applePayEnabled = applePayEnabled,
            orderType = this.orderType,
            hideCardPayments = this.hideCardPayments,
            isShowGiftCard = this.isShowGiftCard
        )

        // A regular order keeps its selection while that id is still listed; otherwise the first
        // listed id is used, or null for an empty list. Offers orders always recompute the
        // selection here.
        if (selectedMethod !in displayList.map { it.id } || this.orderType == OrderType.OFFERS) {
            selectedMethod = when (this.orderType) {
                OrderType.OFFERS -> if (this.isShowGiftCard) GiftCardPlaceholder.Payment.RedemptionCode.id else null
                OrderType.REGULAR -> displayList.firstOrNull()?.id
            }
        }

        return PaymentListData(
            displayList = displayList,
            selectedPaymentMethod = selectedMethod,
            creditCardList = cardList
        )
    }

    /** Builds the initial payment list state */
    private suspend fun buildPaymentListState(): PaymentListState {
        val paymentListData = loadPaymentListDataFlow()
        val isGiftCardRedemptionEnabled = this.featureFlagManager.isEnabled(GoatFeatureFlag.GiftCardRedemptionEnabled)
        // Example: with cards hidden and the gift card line shown, this is true; with cards
        // allowed, it is true only when no card is saved.
        val showAddMorePayment = (this.hideCardPayments && this.isShowGiftCard) ||
                (!this.hideCardPayments && paymentListData.creditCardList.isEmpty())
        val paymentSelectable = this.orderType == OrderType.REGULAR && isGiftCardRedemptionEnabled
        val order = this.ordersManager.orderFlow().first()
        // The triple's first, second and third items feed the gift card value, message and valid
        // code below.
        val giftCardInfo = order.toGiftCardTripleFlow()

        return PaymentListState(
            selectedCurrency = this.selectedCurrencyManager.selectedCurrency(),
            displayList = paymentListData.displayList,
            showAddMorePayment = showAddMorePayment,
            showGiftCardLine = this.isShowGiftCard,
            lastSelectedPaymentMethod = paymentListData.selectedPaymentMethod,
            onlyShowCreditCard = this.hideCardPayments,
            paymentSelectable = paymentSelectable,
            validGiftCardCode = giftCardInfo.third,
            giftCardValue = giftCardInfo.first,
            giftCardMessage = giftCardInfo.second
        )
    }

    /** Applies a gift card code to the current order and reloads the payment data */
    private fun Flow<PaymentListEvent.ApplyGiftCardCode>.applyGiftCardCodeOperation():
            Flow<(PaymentListState) -> PaymentListState> = transform { event ->
        try {
            // Emitted before the order work starts, so the loading state is shown while the code
            // is applied.
            emit(setLoadingState())
            val order = ordersManager.orderFlow().first()
            // A missing order throws, and the catch below turns that into the error reducer.
            if (order != null) {
                ordersManager.applyGiftCard(order.number, event.id)
            } else {
                throw IllegalStateException("No current order")
            }
            // The data is reloaded after the code is applied, so the list and selection include
            // its effect.
            val paymentListData = loadPaymentListDataFlow()
            // The coordinator is told only after the apply and the reload both succeed.
            viewCoordinator.onGiftCardApplied()
            // This reducer also clears the loading flag, the error and the gift card info.
            emit(applyPaymentData(paymentListData))
        } catch (error: Exception) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // becoming an error state.
            if (error is CancellationException) {
                throw error
            }
            // This reducer stops loading, clears the gift card info, and falls back to the
            // exception's text when it has no message.
            emit(setErrorState(error))
        }
    }

    /** Operation for the revert selection event */
    private fun dismissErrorEventOperation(): suspend (PaymentListEvent.RevertSelection) -> (PaymentListState) -> PaymentListState =
        { clearTransientState() }

    /** Reducer: set error state */
    private fun setErrorState(error: Throwable) = { prev: PaymentListState ->
        val reset: GiftCardInfo? = null
        prev.copy(isLoading = false, giftCardInfo = reset, error = error.message ?: error.toString())
    }

    /** Reducer: set loading state */
    private fun setLoadingState() = { prev: PaymentListState ->
        prev.copy(isLoading = true)
    }

    /** Reducer: clear transient state */
    private fun clearTransientState() = { prev: PaymentListState ->
        prev.copy(lastSelectedPaymentMethod = prev.lastSelectedPaymentMethod)
    }

    /** Reducer: apply payment data */
    private fun applyPaymentData(paymentListData: PaymentListData) = { prev: PaymentListState ->
        val resetError: GiftCardInfo? = null
        prev.copy(displayList = paymentListData.displayList, lastSelectedPaymentMethod = paymentListData.selectedPaymentMethod, isLoading = false, giftCardInfo = resetError, error = null)
    }

    /** Keeps only the learn more taps */
    private fun Flow<PaymentListEvent>.learnMoreTapFilter(): Flow<PaymentListEvent.LearnMore> {
        // Narrows the event stream to learn-more taps, typed as that subclass.
        return this
            .filterIsInstance<PaymentListEvent.LearnMore>()
    }
}
