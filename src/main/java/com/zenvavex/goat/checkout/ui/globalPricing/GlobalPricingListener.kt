/*
 * Callback for a pricing action, with one method and no arguments.
 */
package com.zenvavex.goat.checkout.ui.globalPricing

interface GlobalPricingListener {

    fun onPricingAction()

}
