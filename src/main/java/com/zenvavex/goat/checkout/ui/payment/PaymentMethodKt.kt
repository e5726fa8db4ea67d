/*
 * Maps billing info to the label and icon shown for a payment method, with card brands resolved to
 * their own icons through cardBrandIcon.
 */
package com.zenvavex.goat.checkout.ui.payment

import android.content.Context
import com.zenvavex.goat.checkout.CheckoutDrawables
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.commons.CardBrandIcons

/**
 * Matches the brand string exactly, case included; any other string, such as a lowercased name,
 * falls back to the generic card icon.
 */
fun cardBrandIcon(cardBrand: String) = when (cardBrand) {
    "Visa" -> CardBrandIcons.visa
    "MasterCard" -> CardBrandIcons.masterCard
    "Discover" -> CardBrandIcons.discover
    "American Express" -> CardBrandIcons.americanExpress
    "Diners Club" -> CardBrandIcons.dinersClub
    "JCB" -> CardBrandIcons.jcb
    "UnionPay" -> CardBrandIcons.unionPay
    else -> CheckoutDrawables.genericCardIcon
}

/**
 * The when has no else, so a new BillingInfo subtype must be handled here to compile; most
 * variants read a string resource through context.
 */
fun BillingInfo.billingInfoLabel(context: Context): String {
    return when (this) {
        is BillingInfo.CreditCard -> this.lastFour
        is BillingInfo.PayPal -> if (this === BillingInfo.PAY_PAL_PLACEHOLDER) {
            context.getString(
                CheckoutResourceIds.paypal_placeholder
            )
        } else {
            this.email
        }

        is BillingInfo.Affirm -> context.getString(CheckoutResourceIds.affirm_select)
        is BillingInfo.GooglePay -> lastFour?.let {
            context.getString(CheckoutResourceIds.google_pay_last_four, lastFour)
        } ?: context.getString(CheckoutResourceIds.google_pay)

        is BillingInfo.Afterpay -> context.getString(CheckoutResourceIds.afterpay_payment_description)
        is BillingInfo.AliPay -> context.getString(CheckoutResourceIds.alipay)
        is BillingInfo.Giropay -> context.getString(CheckoutResourceIds.giropay)
        is BillingInfo.Klarna -> context.getString(CheckoutResourceIds.payWithKlarna)
        is BillingInfo.None -> "Billing Method"
    }
}

/**
 * Unlike billingInfoLabel this has an else, so None and any new subtype return -1 instead of a
 * drawable id.
 */
fun BillingInfo.billingInfoIcon(): Int {
    return when (this) {
        is BillingInfo.CreditCard -> cardBrandIcon(cardBrand)
        is BillingInfo.PayPal -> CheckoutDrawables.paypalIcon
        is BillingInfo.Affirm -> CheckoutDrawables.affirmIcon
        is BillingInfo.GooglePay -> CheckoutDrawables.googlePayIcon
        is BillingInfo.AliPay -> CheckoutDrawables.alipayIcon
        is BillingInfo.Afterpay -> CheckoutDrawables.afterpayIcon
        is BillingInfo.Giropay -> CheckoutDrawables.giropayIcon
        is BillingInfo.Klarna -> CheckoutDrawables.klarnaIcon
        else -> -1
    }
}
