/*
 * Confirmation state for a failed checkout, holding the order type and which error occurred.
 */
package com.nortevan.checkout.confirmation

import com.nortevan.checkout.payment.OrderType

internal data class ErrorState(
    override val orderType: OrderType,
    val errorType: ErrorType,
) : ConfirmationState()
