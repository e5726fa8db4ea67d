/*
 * Builds the JSON body for creating a billing info, nesting a BillingInfoBody under the
 * billingInfo key. Callers pick one companion factory per payment method, and each factory sets
 * paymentType plus only the fields that method needs, leaving the rest null.
 */
package com.zenvavex.goat.api.request.billinginfos

import com.google.gson.annotations.SerializedName

/**
 * Private so instances come only from the factories below, which keeps paymentType matched to the
 * fields that are filled.
 */
class CreateBillingInfoRequest private constructor(
    @SerializedName("billingInfo") val body: BillingInfoBody
) {

    class BillingInfoBody(
        @SerializedName("paymentType") val paymentType: String,
        @SerializedName("processorName") val processorName: String? = null,
        @SerializedName("stripeToken") val stripeToken: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("billingAddressId") val billingAddressId: Int? = null,
        @SerializedName("affirmCheckoutToken") val affirmCheckoutToken: String? = null,
        @SerializedName("afterpayOrderToken") val afterpayOrderToken: String? = null,
        @SerializedName("paypalAuthCode") val paypalAuthCode: String? = null
    )

    companion object {
        fun affirm(affirmCheckoutToken: String) =
            CreateBillingInfoRequest(
                BillingInfoBody("affirm", affirmCheckoutToken = affirmCheckoutToken)
            )

        fun afterpay(afterpayToken: String) =
            CreateBillingInfoRequest(
                BillingInfoBody("afterpay", afterpayOrderToken = afterpayToken)
            )

        fun alipay() =
            CreateBillingInfoRequest(BillingInfoBody("alipay", "stripe"))

        /**
         * Positional arguments map to paymentType, processorName, stripeToken, name and
         * billingAddressId in that order, so reordering BillingInfoBody's parameters would
         * silently misassign these values.
         */
        fun card(name: String, stripeToken: String, billingAddressId: Int) =
            CreateBillingInfoRequest(
                BillingInfoBody("stripe", "stripe", stripeToken, name, billingAddressId)
            )

        fun giropay() =
            CreateBillingInfoRequest(BillingInfoBody("giropay", "stripe"))

        fun google(stripeToken: String) =
            CreateBillingInfoRequest(
                BillingInfoBody("androidPay", "stripe", stripeToken)
            )

        /**
         * Sets only paymentType, with every other field null.
         */
        fun klarna() =
            CreateBillingInfoRequest(BillingInfoBody("klarna"))

        /**
         * The processor here is "paypal", and this is the only factory that fills paypalAuthCode.
         */
        fun payPal(paypalAuthCode: String) =
            CreateBillingInfoRequest(
                BillingInfoBody("payPal", "paypal", paypalAuthCode = paypalAuthCode)
            )
    }
}
