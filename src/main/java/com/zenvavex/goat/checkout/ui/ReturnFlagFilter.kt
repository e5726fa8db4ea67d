/*
 * Passes values only while CheckoutViewModel.shouldOpenOrderItem is true; the input is ignored.
 */
package com.zenvavex.goat.checkout.ui

object ReturnFlagFilter : (Boolean) -> Boolean {
    override fun invoke(isReturn: Boolean): Boolean = CheckoutViewModel.shouldOpenOrderItem
}
