/*
 * Holds one integer resource id as a compile-time constant.
 */
package com.nortevan.search.filters.category.ui;

public final class CategoryLayoutIds {
  public static final int resourceId = 2131165810;
}
