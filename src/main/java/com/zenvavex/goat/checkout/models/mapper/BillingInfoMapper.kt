/*
 * Maps a stored billing record to its checkout payment model by payment type, passing on only the
 * fields that type uses.
 */
package com.zenvavex.goat.checkout.models.mapper

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.legacy.response.billinginfos.PaymentType
import com.zenvavex.goat.repo.commons.model.BillingInfoEntity

/** Converts [com.zenvavex.goat.repo.commons.model.BillingInfoEntity] to a [BillingInfo]. */
fun BillingInfoEntity.toBillingInfo(): BillingInfo {
    return when (paymentType) {
        // A card record with a null last-four or brand throws NullPointerException here.
        PaymentType.CREDIT_CARD ->
            BillingInfo.CreditCard(id, last4Digits!!, cardBrand!!, addressId)

        PaymentType.AFFIRM -> BillingInfo.Affirm(id)

        PaymentType.AFTERPAY -> BillingInfo.Afterpay(id)

        // Unlike cards, Google Pay allows missing last four digits.
        PaymentType.GOOGLE_PAY -> BillingInfo.GooglePay(
            id,
            last4Digits,
        )

        PaymentType.ALI_PAY -> BillingInfo.AliPay(id)

        PaymentType.GIROPAY -> BillingInfo.Giropay(id)

        PaymentType.KLARNA -> BillingInfo.Klarna(id)

        // A PayPal record without an email throws here.
        PaymentType.PAYPAL -> BillingInfo.PayPal(id, email!!)

        // The record's id is dropped in favour of the shared empty value.
        PaymentType.NONE -> BillingInfo.EMPTY_BILLING_INFO
    }
}
