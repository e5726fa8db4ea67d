/*
 * Closed set of cart summary events; only OpenSingleOrderDetail carries data, an order number.
 */
package com.nortevan.cart.summary

sealed class CartSummaryEvent {

    data class OpenSingleOrderDetail(val orderNumber: String) : CartSummaryEvent()
    data object GoBack : CartSummaryEvent()
    data object ShowPurchaseReturnPolicy : CartSummaryEvent()
}
