package com.nortevan.checkout.payment.action

/**
 * Base class for all errors related to payment method actions
 */
sealed class PaymentMethodActionsError: Exception() {

    /**
     * Represents error when currency should be changed because of selected payment method
     * @param targetCurrencyISO new currency id
     * @param paymentMethodName selected payment method
     */
    data class ShouldChangeCurrency(
        val targetCurrencyISO: String,
        val paymentMethodName: String
    ) : PaymentMethodActionsError()

    /**
     * Carries no data, so all uses share one instance. As an Exception it can be thrown or
     * returned as a failure and matched by type.
     */
    data object AffirmNotSupportGoatStorage : PaymentMethodActionsError()

    /**
     * Represents error when order has no selected address and user tries to use Affirm as payment method
     */
    data object NoAddressWhenCheckoutWithAffirm : PaymentMethodActionsError()
}
