package com.nortevan.checkout.confirmation

import com.nortevan.checkout.payment.OrderType

/**
 * What the order confirmation screen shows: a successful order or an error, each for one order type.
 */
internal sealed class ConfirmationState {
    abstract val orderType: OrderType
}
