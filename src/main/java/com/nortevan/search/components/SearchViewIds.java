/*
 * Holds the view IDs that the binding classes look up: searchButton, titleText and subtitleText.
 */
package com.nortevan.search.components;

import androidx.annotation.IdRes;

public final class SearchViewIds {
  @IdRes
  public static final int searchButton = 2131363514;

  @IdRes
  public static final int subtitleText = 2131365093;

  @IdRes
  public static final int titleText = 2131365092;
}
