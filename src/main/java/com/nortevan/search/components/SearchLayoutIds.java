/*
 * Holds two layout resource IDs; SearchButtonItemModel_ uses searchButtonItemLayout as its default
 * layout.
 */
package com.nortevan.search.components;

import androidx.annotation.LayoutRes;

public final class SearchLayoutIds {
  @LayoutRes
  public static final int searchButtonItemLayout = 2131558788;

  @LayoutRes
  public static final int searchFilterLayout = 2131559218;
}
