package com.nortevan.checkout.order.shipping

/**
 * The shipping method picked for an order. Default leaves the choice to the order's default method.
 */
sealed class SelectedShippingMethod {
    object Default : SelectedShippingMethod()
}
