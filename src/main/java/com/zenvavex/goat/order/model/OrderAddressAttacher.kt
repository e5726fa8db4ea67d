package com.zenvavex.goat.order.model

import com.zenvavex.goat.legacy.models.order.Order
import com.nortevan.address.Address2

/**
 * Mutates the given order, replacing its addresses with the single fetched one.
 */
internal class OrderAddressAttacher(private val order: Order) : Function1<Address2, Order> {
    override fun invoke(address: Address2): Order {
        order.setAddresses(mutableListOf(address))
        return order
    }
}
