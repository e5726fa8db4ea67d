/*
 * Integer layout resource ids for the size filter list, its product size section and its
 * conversion rows.
 */
package com.nortevan.search.filters.size;

public final class SizeFilterLayouts {
  public static final int noSizeConversionFilterItem = 2131559023;

  public static final int productSizeFilter = 2131559153;

  public static final int sizeConversionFilterItem = 2131559273;

  public static final int sizeFilters = 2131559274;
}
