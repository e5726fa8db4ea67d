/*
 * Holds three fixed int constants, named as the brand filter's title, subtitle and clear-label
 * strings.
 */
package com.nortevan.search.filters.brand.ui;

public final class BrandFilterStringIds {
    public static final int brandFilterTitle = 2131886344;

    public static final int brandFilterSubtitle = 2131887136;

    public static final int brandFilterClearLabel = 2131888042;
}
