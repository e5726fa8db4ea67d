/*
 * Holds, as one immutable value, everything a payment-method list shows: currency, available
 * methods, the current and last selection, promo messages, loading and error status, and applied
 * gift card details.
 */
package com.nortevan.payment

import com.nortevan.checkout.order.GiftCardInfo
import com.nortevan.checkout.payment.klarna.KlarnaPromoMessage
import com.nortevan.checkout.payment.mode.PaymentMethod
import com.nortevan.currency.Currency
import com.nortevan.currency.CurrencyDefaults

/**
 * Every property has a default, so PaymentListState() yields an empty, non-loading, error-free
 * state where payments are selectable. Updates can come from copy(). isValidGiftCardCode is a
 * nullable Boolean, so null is a third value separate from true and false.
 */
data class PaymentListState(
    val selectedCurrency: Currency = CurrencyDefaults.defaultCurrency(),
    val paymentMethodList: List<PaymentMethod> = emptyList(),
    val error: Exception? = null,
    val showAddMorePayment: Boolean = false,
    val paymentSelectable: Boolean = true,
    val selectedPaymentMethod: PaymentMethod? = null,
    val lastSelectedPaymentMethod: PaymentMethod? = null,
    val onlyShowCreditCard: Boolean = false,
    val klarnaPromoMessage: KlarnaPromoMessage? = null,
    val affirmPromoMessage: String? = null,
    val isLoading: Boolean = false,
    val showGiftCardLine: Boolean = false,
    val appliedGiftCardId: String? = null,
    val appliedGiftCardCode: String? = null,
    val appliedGiftCardAmount: String? = null,
    val validGiftCardInfo: GiftCardInfo? = null,
    val isValidGiftCardCode: Boolean? = null
)
