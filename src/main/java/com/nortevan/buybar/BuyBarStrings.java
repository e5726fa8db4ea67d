/*
 * Re-exposes the package's string resource ids under their own names, one int constant each, so
 * code can reach them through this class.
 */
package com.nortevan.buybar;

/**
 * The string resources this package reads, by their resource names.
 */
public final class BuyBarStrings {
  public static final int offer = R.string.offer;
  public static final int oneSizeExpandedLabel = R.string.oneSizeExpandedLabel;
  public static final int outOfStockLabel = R.string.outOfStockLabel;
  public static final int promoExpiry = R.string.promoExpiry;
  public static final int restrictedAvailabilityDisclaimer = R.string.restrictedAvailabilityDisclaimer;
  public static final int selectedOfferLabel = R.string.selectedOfferLabel;
  public static final int sizeConversionSpannableConvertsTo = R.string.sizeConversionSpannableConvertsTo;
  public static final int sizeConversionText = R.string.sizeConversionText;
  public static final int sizeUnitAndGender = R.string.sizeUnitAndGender;
  public static final int specialTypeLabel = R.string.specialTypeLabel;
  /**
   * Each constant copies its resource's name exactly. That is why the three tab titles keep
   * snake_case while the rest are camelCase.
   */
  public static final int title_new_tab = R.string.title_new_tab;
  public static final int title_offers_tab = R.string.title_offers_tab;
  public static final int title_used_tab = R.string.title_used_tab;
}
