/*
 * Clears gift card info and closes the gift card status dialog.
 */
package com.nortevan.payment

object ClearStateReducer2 : (PaymentListState) -> PaymentListState {
    override fun invoke(prev: PaymentListState) =
        prev.copy(
            giftCardInfo = null,
            giftCardStatusDialog = null,
        )
}
