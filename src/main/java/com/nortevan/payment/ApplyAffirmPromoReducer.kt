/*
 * Attaches the Affirm promo text to the payment list state, but only when some payment method in
 * the list has type "affirm".
 */
package com.nortevan.payment

import com.nortevan.checkout.payment.affirm.AffirmPromoMessage

class ApplyAffirmPromoReducer(private val affirmPromoMessage: AffirmPromoMessage) :
    (PaymentListState) -> PaymentListState {
    override fun invoke(prev: PaymentListState): PaymentListState {
        // With no "affirm" method the same state object is returned, so any earlier promo value
        // stays as it was.
        if (prev.paymentMethodList.none { it.paymentType == "affirm" }) {
            return prev
        } else {
            // If promo is null the field becomes null.
            return prev.copy(affirmPromoMessage = affirmPromoMessage.promo?.ala)
        }
    }
}
