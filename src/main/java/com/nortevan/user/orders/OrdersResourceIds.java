/*
 * Holds one fixed integer identifier constant for the orders package.
 */
package com.nortevan.user.orders;

public final class OrdersResourceIds {
   public static final int icon = 2131231714;
}
