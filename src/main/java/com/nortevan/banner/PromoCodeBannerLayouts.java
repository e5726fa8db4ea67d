/*
 * Holds three layout resource ids as compile-time constants for the promo code banner code.
 */
package com.nortevan.banner;

public final class PromoCodeBannerLayouts {
  public static final int bannerFullSpanLayout = 2131559190;

  public static final int bannerCompactLayout = 2131559191;

  public static final int bannerLayout = 2131559192;
}
