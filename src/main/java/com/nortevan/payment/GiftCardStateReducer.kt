/*
 * Reducer that records the applied gift card's id, last4Code and amount to use in the state. A
 * null id is stored as given.
 */
package com.nortevan.payment

class GiftCardStateReducer(
    private val id: String?,
    private val last4Code: String,
    private val giftCardValueToUse: String
) : (PaymentListState) -> PaymentListState {
    override operator fun invoke(prev: PaymentListState): PaymentListState {
        return prev.copy(
            appliedGiftCardId = id,
            appliedGiftCardCode = last4Code,
            appliedGiftCardAmount = giftCardValueToUse
        )
    }
}
