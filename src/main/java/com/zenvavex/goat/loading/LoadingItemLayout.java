/*
 * Holds the layout resource id that LoadingItemViewModel returns as its default layout.
 */
package com.zenvavex.goat.loading;

public final class LoadingItemLayout {
  public static final int layoutId = 2131558946;
}
