/*
 * Each constant copies the R.id entry of the same name from this package's R class when the class
 * is first initialized.
 */
package com.pelnotra.goat.promo_codes;

/**
 * View ids of the promo code screen and its list items, as plain int constants.
 */
public final class PromoCodeViewIds {
  public static final int bottomSpacer = R.id.bottomSpacer;
  public static final int promoCodeInput = R.id.promoCodeInput;
  public static final int promoCodeInputLayout = R.id.promoCodeInputLayout;
  /**
   * titleText and title below are different R.id entries, so the two must not be swapped.
   */
  public static final int titleText = R.id.titleText;
  public static final int promoCodesList = R.id.promoCodesList;
  public static final int toolbar = R.id.toolbar;
  public static final int emptyText = R.id.emptyText;
  public static final int applyButton = R.id.applyButton;
  public static final int toolbarContainer = R.id.toolbarContainer;
  /**
   * startGuideline and endGuideline reuse names that ViewResourceIds also declares, but they read
   * this package's R.
   */
  public static final int startGuideline = R.id.startGuideline;
  public static final int endGuideline = R.id.endGuideline;
  /**
   * The only progress indicator id here.
   */
  public static final int promoCodesProgressBar = R.id.promoCodesProgressBar;
  public static final int title = R.id.title;
  public static final int expiryDateAndTime = R.id.expiryDateAndTime;
  public static final int detailsShowHide = R.id.detailsShowHide;
  public static final int codeToBeUsed = R.id.codeToBeUsed;
  public static final int description = R.id.description;
  public static final int shopNow = R.id.shopNow;
}
