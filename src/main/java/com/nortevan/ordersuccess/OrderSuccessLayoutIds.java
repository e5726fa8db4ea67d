/*
 * Holds one layout resource id, assigned once at class initialization.
 */
package com.nortevan.ordersuccess;

public final class OrderSuccessLayoutIds {
  public static final int resourceId;

  static {
    resourceId = 2131559053;
  }
}
