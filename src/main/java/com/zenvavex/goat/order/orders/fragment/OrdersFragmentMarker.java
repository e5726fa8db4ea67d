/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.zenvavex.goat.order.orders.fragment;

public final class OrdersFragmentMarker {
}
