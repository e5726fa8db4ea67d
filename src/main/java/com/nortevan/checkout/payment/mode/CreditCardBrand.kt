/*
 * Lists the card brands as plain constants, with UNKNOWN as a fallback.
 */
package com.nortevan.checkout.payment.mode

enum class CreditCardBrand {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    DINERS_CLUB,
    DISCOVER,
    JCB,
    UNIONPAY,
    UNKNOWN
}
