/*
 * Empty final class; it declares no members and holds nothing.
 */
package com.zenvavex.goat.order.order.fragment;

public final class OrderFragmentStub {
}
