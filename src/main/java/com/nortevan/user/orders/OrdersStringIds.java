/*
 * Holds two fixed integer identifier constants for the orders package.
 */
package com.nortevan.user.orders;

public final class OrdersStringIds {
   public static final int label = 2131099862;
   public static final int hint = 2131099882;
}
