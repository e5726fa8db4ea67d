/*
 * Groups the offered shipping options (the list may be null) with the selected choice, a storage
 * flag with its display price, and an optional disclaimer.
 */
package com.zenvavex.goat.checkout.model

import com.zenvavex.goat.enums.api.ShippingSelection

data class ShippingMethodInfo(
    val shippingMethods: List<ShippingMethod>?,
    val selectedShippingMethod: ShippingSelection,
    val isShipWithGoatStorage: Boolean,
    val goatStorageDisplayPrice: String,
    val shippingServiceDisclaimer: String?
)
