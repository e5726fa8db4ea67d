package com.zenvavex.goat.order.orders.fragment.adapter;

import com.zenvavex.goat.legacy.models.order.Order;

/**
 * Told when a row of the orders list is tapped, with the order that row shows.
 */
public interface OrderClickListener {
    void onOrderClicked(Order order);
}
