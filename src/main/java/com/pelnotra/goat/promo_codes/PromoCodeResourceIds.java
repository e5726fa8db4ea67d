/*
 * One public int constant that callers reference by name instead of its literal.
 */
package com.pelnotra.goat.promo_codes;

public final class PromoCodeResourceIds {
    public static final int promoCodeResourceId = 2131755008;
}
