/*
 * Holds two integer resource ids as compile-time constants.
 */
package com.nortevan.search.filters.category.ui;

public final class CategoryDrawableIds {
  public static final int resourceId = 2131231087;

  public static final int resourceId2 = 2131232007;
}
