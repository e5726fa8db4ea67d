/*
 * Three public int constants that other code can reference by name instead of the literals.
 */
package com.pelnotra.goat.promo_codes;

public final class PromoCodeLayoutIds {
  public static final int promoCodeScreenLayout = 2131559193;

  public static final int promoCodeItemLayout = 2131559194;

  public static final int promoCodeEmptyLayout = 2131559195;
}
