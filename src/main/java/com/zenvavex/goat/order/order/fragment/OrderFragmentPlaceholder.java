/*
 * Empty final class with no fields or methods; carries no state.
 */
package com.zenvavex.goat.order.order.fragment;

public final class OrderFragmentPlaceholder {
}
