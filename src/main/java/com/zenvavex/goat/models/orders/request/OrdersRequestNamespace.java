package com.zenvavex.goat.models.orders.request;

/**
 * Declares no members and carries no request data.
 */
public final class OrdersRequestNamespace {
}
