/*
 * Builds the request body that names a payment method, putting the caller's token into whichever
 * field the chosen payment type reads. create is the single entry point: it splits first on
 * allCredit, then on the payment type string, and sets only the fields that branch needs while the
 * rest keep their null defaults. Types are matched with exact, case-sensitive equals, so "payPal"
 * and "paypal_v2" are separate branches.
 */
package com.nortevan.checkout.api.payment.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodBody(
    val paymentType: String = "",
    val stripeToken: String? = null,
    val name: String? = null,
    val billingAddressId: Int? = null,
    val affirmCheckoutToken: String? = null,
    val afterpayOrderToken: String? = null,
    val paypalAuthCode: String? = null,
    val processorName: String? = null,
    val isTemporary: Boolean? = null
) {
    companion object {

        private const val TYPE_CREDIT_CARD = "stripe"
        private const val TYPE_AFFIRM = "affirm"
        private const val TYPE_PAYPAL = "payPal"
        private const val TYPE_ALIPAY = "alipay"
        private const val TYPE_AFTERPAY = "afterpay"
        private const val TYPE_GIROPAY = "giropay"
        private const val TYPE_PAYPAL_V2 = "paypal_v2"

        private const val ALL_CREDIT_TOKEN = "all_credit"
        private const val AFTERPAY_TOKEN = "-1"
        private const val PROCESSOR_STRIPE = "stripe"

        /**
         * The token lands in a different field per type. omitProcessor and temporary are read only
         * for the card type, while processorName is read only for the PayPal and Affirm branches.
         */
        fun create(
            paymentType: String,
            token: String? = null,
            name: String? = null,
            billingAddressId: Int? = null,
            allCredit: Boolean = false,
            omitProcessor: Boolean,
            processorName: String?,
            temporary: Boolean = false
        ): PaymentMethodBody = if (allCredit) {
            // With allCredit set, the caller's token is ignored and the fixed all-credit marker
            // fills the token field. Only giropay, alipay and affirm are accepted, so
            // create("stripe", allCredit = true, ...) throws.
            when (paymentType) {
                TYPE_GIROPAY -> PaymentMethodBody(
                    paymentType = paymentType,
                    stripeToken = ALL_CREDIT_TOKEN,
                    processorName = PROCESSOR_STRIPE
                )
                TYPE_ALIPAY -> PaymentMethodBody(
                    paymentType = paymentType,
                    stripeToken = ALL_CREDIT_TOKEN
                )
                TYPE_AFFIRM -> PaymentMethodBody(
                    paymentType = paymentType,
                    affirmCheckoutToken = ALL_CREDIT_TOKEN
                )
                else -> throw Exception("Cannot support")
            }
        } else {
            // Any type not listed below falls through to a body that carries the token as
            // stripeToken.
            when (paymentType) {
                // omitProcessor = true leaves processorName null; otherwise the processor is
                // forced to stripe whatever processorName argument was passed.
                TYPE_CREDIT_CARD -> PaymentMethodBody(
                    paymentType = TYPE_CREDIT_CARD,
                    stripeToken = token,
                    name = name,
                    billingAddressId = billingAddressId,
                    processorName = if (omitProcessor) null else PROCESSOR_STRIPE,
                    isTemporary = temporary
                )
                TYPE_PAYPAL -> PaymentMethodBody(
                    paymentType = paymentType,
                    paypalAuthCode = token,
                    processorName = processorName
                )
                TYPE_AFFIRM -> PaymentMethodBody(
                    paymentType = paymentType,
                    affirmCheckoutToken = token,
                    processorName = processorName
                )
                // Giropay sends no token and always names the stripe processor, ignoring the
                // processorName argument.
                TYPE_GIROPAY -> PaymentMethodBody(
                    paymentType = paymentType,
                    processorName = PROCESSOR_STRIPE
                )
                // A null token becomes AFTERPAY_TOKEN, so create("afterpay", omitProcessor =
                // false, processorName = null) yields afterpayOrderToken "-1".
                TYPE_AFTERPAY -> PaymentMethodBody(
                    paymentType = paymentType,
                    afterpayOrderToken = token ?: AFTERPAY_TOKEN
                )
                // Alipay and paypal_v2 send only the type; any token passed in is dropped.
                TYPE_ALIPAY -> PaymentMethodBody(
                    paymentType = paymentType
                )
                TYPE_PAYPAL_V2 -> PaymentMethodBody(
                    paymentType = paymentType
                )
                else -> PaymentMethodBody(
                    paymentType = paymentType,
                    stripeToken = token
                )
            }
        }
    }
}
