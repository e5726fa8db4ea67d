/*
 * Receives the ShippingMethod of a tapped shipping option row.
 */
package com.zenvavex.goat.checkout.ui.overview.epoxy

import com.zenvavex.goat.checkout.model.ShippingMethod

interface ShippingMethodSelectionListener {
    fun onShippingMethodSelected(shippingMethod: ShippingMethod)
}
