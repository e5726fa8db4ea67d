/*
 * Holds the one layout identifier ProductViewModel returns as default.
 */
package com.nortevan.common.ui;

public final class ProductLayoutIds {
  public static final int productViewLayout = 2131559177;
}
