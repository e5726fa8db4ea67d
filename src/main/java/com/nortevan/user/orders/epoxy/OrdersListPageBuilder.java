/*
 * Chained setters for the orders page: its order direction, its list state, its listener and a
 * numeric id, each returning the builder.
 */
package com.nortevan.user.orders.epoxy;

import com.nortevan.user.orders.OrderDirection;
import com.nortevan.user.orders.OrdersListState;

public interface OrdersListPageBuilder {
    OrdersListPageBuilder orderType(OrderDirection orderType);

    OrdersListPageBuilder ordersListListener(OrdersListListener ordersListListener);

    OrdersListPageBuilder id(Number... id);

    OrdersListPageBuilder ordersListState(OrdersListState ordersListState);
}
