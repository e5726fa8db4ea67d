/*
 * Holds one fixed int identifier as a public constant for other code to reference.
 */
package com.nortevan.buybar.used;

public final class BuybarDrawableIds {
  public static final int drawableId = 2131231702;
}
