/*
 * Holds three integer dimension resource ids as constants.
 */
package com.zenvavex.goat.stylesnew.ui;

public final class UiDimenIds {
  public static final int firstResId = 2131165364;

  public static final int secondResId = 2131165365;

  public static final int thirdResId = 2131165607;
}
