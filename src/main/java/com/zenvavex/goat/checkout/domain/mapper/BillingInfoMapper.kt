/*
 * Turns a stored billing record into the BillingInfo variant that matches its payment type,
 * carrying only the fields that variant takes.
 */
package com.zenvavex.goat.checkout.domain.mapper

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.legacy.response.billinginfos.PaymentType
import com.zenvavex.goat.repo.commons.model.BillingInfoEntity

fun BillingInfoEntity.toBillingInfo(): BillingInfo {
    return when(paymentType){
        PaymentType.CREDIT_CARD -> {
            // Credit cards require last4Digits and cardBrand, so either being null throws
            // NullPointerException, while Google Pay below accepts a null last4Digits.
            BillingInfo.CreditCard(
                this.id, this.last4Digits!!, this.cardBrand!!,this.addressId,
            )
        }
        PaymentType.AFFIRM -> {
            BillingInfo.Affirm(this.id)
        }
        PaymentType.AFTERPAY -> {
            BillingInfo.Afterpay(this.id)
        }
        PaymentType.GOOGLE_PAY -> {
            BillingInfo.GooglePay(this.id, this.last4Digits)
        }
        PaymentType.ALI_PAY -> {
            BillingInfo.AliPay(this.id)
        }
        PaymentType.GIROPAY -> {
            BillingInfo.Giropay(this.id)
        }
        PaymentType.KLARNA -> {
            BillingInfo.Klarna(this.id)
        }
        PaymentType.PAYPAL -> {
            // PayPal requires an email and throws if it is null.
            BillingInfo.PayPal(this.id,this.email!!)
        }
        // NONE maps to the empty placeholder instead of building a new object.
        PaymentType.NONE -> {
            BillingInfo.EMPTY_BILLING_INFO
        }
    }
}
