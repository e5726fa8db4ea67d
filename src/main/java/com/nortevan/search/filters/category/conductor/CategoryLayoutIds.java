/*
 * Holds one integer layout resource identifier as a compile-time constant.
 */
package com.nortevan.search.filters.category.conductor;

public final class CategoryLayoutIds {
  public static final int layoutResId  = 2131558529;
}
