/*
 * Chained setters for the empty-orders entry: its message resource id and a numeric id.
 */
package com.nortevan.user.orders.epoxy;

public interface EmptyOrdersListPageModelBuilder {
    EmptyOrdersListPageModelBuilder messageResId(int messageResId);

    EmptyOrdersListPageModelBuilder id(Number... id);
}
