/*
 * Gives checkout code the color ids of this package's R class under the same names.
 */
package com.zenvavex.goat.checkout;

/**
 * The color resources this package reads, by their resource names.
 */
public final class CheckoutColors {
  public static final int defaultColor = R.color.defaultColor;
  public static final int defaultText = R.color.defaultText;
  /**
   * Delete has a background and a text color.
   */
  public static final int deleteBackground = R.color.deleteBackground;
  public static final int deleteText = R.color.deleteText;
  public static final int highlightedText = R.color.highlightedText;
  public static final int loadingColor = R.color.loadingColor;
  /**
   * Save and submit colors come in enabled and disabled pairs.
   */
  public static final int saveDisabled = R.color.saveDisabled;
  public static final int saveEnabled = R.color.saveEnabled;
  public static final int submitDisabledText = R.color.submitDisabledText;
  public static final int submitEnabledText = R.color.submitEnabledText;
}
