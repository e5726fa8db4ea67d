/*
 * Chained setters for an order row: the entity it shows, its click listener and a numeric id, each
 * returning the builder for further calls.
 */
package com.nortevan.user.orders.epoxy;

import com.nortevan.user.orders.OrdersToSizeMetaEntity;

public interface OrdersListItemViewBuilder {
    OrdersListItemViewBuilder ordersToSizeMetaEntity(OrdersToSizeMetaEntity ordersToSizeMetaEntity);

    OrdersListItemViewBuilder clickListener(OrdersListListener clickListener);

    OrdersListItemViewBuilder id(Number... id);
}
