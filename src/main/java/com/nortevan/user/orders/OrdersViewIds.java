/*
 * Holds four fixed integer identifier constants in the orders package.
 */
package com.nortevan.user.orders;

public final class OrdersViewIds {
   public static final int primary = 2131558760;
   public static final int secondary = 2131559054;
   public static final int tertiary = 2131559055;
   public static final int quaternary = 2131559056;
}
