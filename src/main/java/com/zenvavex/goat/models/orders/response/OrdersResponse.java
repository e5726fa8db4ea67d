package com.zenvavex.goat.models.orders.response;

import com.zenvavex.goat.legacy.models.order.Order;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of GET orders: the orders under "orders". A default-constructed response (used when the
 * request fails) holds an empty list.
 */
public class OrdersResponse {
    @SerializedName("orders")
    private List<Order> orders = new ArrayList<>();

    public List<Order> getOrders() {
        return orders;
    }
}
