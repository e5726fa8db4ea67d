/*
 * Two public int constants, each referenced by name in place of its literal value.
 */
package com.pelnotra.goat.promo_codes;

public final class PromoCodeTextIds {
  public static final int promoCodeTitleText = 2131888187;

  public static final int promoCodeHintText = 2131888294;
}
