/*
 * Holds one layout resource id, assigned once at class initialization.
 */
package com.nortevan.ordersuccess.activity;

public final class OrderSuccessActivityLayoutIds {
  public static final int resourceId;

  static {
    resourceId = 2131559051;
  }
}
