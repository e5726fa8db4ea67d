/*
 * Holds a single string resource id as a compile-time constant.
 */
package com.nortevan.banner;

public final class PromoCodeBannerStrings {
  public static final int bannerLabel = 2131888720;
}
