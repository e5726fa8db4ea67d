/*
 * Streams checkout orders with shipment options, depending on whether shipping uses storage.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface ShipmentOptionsSource {
    fun observeShipmentOptions(isShipWithStorage: Boolean): Observable<CheckoutOrder>
}
