/*
 * Holds a single integer attribute resource id for the size filter.
 */
package com.nortevan.search.filters.size;

public final class SizeFilterAttrs {
  public static final int sizeFilter = 2130903070;
}
