/*
 * Pairs each supported payment method with a fixed string in value, which may differ from the
 * constant's name.
 */
package com.nortevan.checkout.payment.mode

enum class SupportedPaymentMethods(val value: String) {
    CREDIT_CARD("card"),
    PAYPAL_V2("PayPal"),
    AFFIRM("Affirm"),
    AFTERPAY("Afterpay"),
    GOOGLE_PAY("androidPay"),
    ALIPAY("Alipay"),
    GIROPAY("Giropay"),
    KLARNA("Klarna"),
    NONE("none")
}
