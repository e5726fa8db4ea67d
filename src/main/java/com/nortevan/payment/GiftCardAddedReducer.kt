package com.nortevan.payment

import com.nortevan.checkout.order.GiftCardInfo
import kotlin.jvm.internal.Ref

/**
 * The error holder is read only when reducing, so a failure recorded later still hides the dialog.
 */
class GiftCardAddedReducer(
    private val giftCardInfo: GiftCardInfo,
    private val error: Ref.ObjectRef<Exception>,
) : (PaymentListState) -> PaymentListState {
    // The status dialog is shown only when adding the gift card did not fail
    override fun invoke(prev: PaymentListState): PaymentListState =
        prev.copy(
            giftCardInfo = giftCardInfo,
            giftCardStatusDialog = error.element == null,
        )
}
