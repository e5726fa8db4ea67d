/*
 * Holds two integer string resource ids as constants.
 */
package com.zenvavex.goat.stylesnew.ui;

public final class UiStringIds {
  public static final int firstStringResId = 2131888584;

  public static final int secondStringResId = 2131889450;
}
