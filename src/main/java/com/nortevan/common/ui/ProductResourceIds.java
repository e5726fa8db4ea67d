/*
 * Holds two integer constants, named for product background and text color.
 */
package com.nortevan.common.ui;

public final class ProductResourceIds {
  public static final int productBackgroundColor = 2131099862;

  public static final int productTextColor = 2131099888;
}
