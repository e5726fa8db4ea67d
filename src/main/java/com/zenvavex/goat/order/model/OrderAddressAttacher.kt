/*
 * Sets a fetched address on the order it was built with.
 */
package com.zenvavex.goat.order.model

import com.zenvavex.goat.legacy.models.order.Order
import com.nortevan.address.Address

internal class OrderAddressAttacher(private val order: Order) : Function1<Address, Order> {
    override fun invoke(address: Address): Order {
        // Only this address goes in the new list; the same order object is returned.
        order.setAddresses(mutableListOf(address))
        return order
    }
}
