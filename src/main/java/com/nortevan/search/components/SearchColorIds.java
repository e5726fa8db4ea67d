/*
 * Holds two color resource IDs as int constants for search views.
 */
package com.nortevan.search.components;

import androidx.annotation.ColorRes;

public final class SearchColorIds {
  @ColorRes
  public static final int searchIconColor = 2131099862;

  @ColorRes
  public static final int searchTextColor = 2131099888;
}
