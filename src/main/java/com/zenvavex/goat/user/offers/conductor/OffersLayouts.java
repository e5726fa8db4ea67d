/*
 * Holds one public int constant, offersItemLayout, for other classes to read.
 */
package com.zenvavex.goat.user.offers.conductor;

public final class OffersLayouts {
  public static final int offersItemLayout = 2131559045;
}
