/*
 * Holds one fixed int constant, named as the brand filter layout.
 */
package com.nortevan.search.filters.brand.ui;

public final class BrandFilterLayoutIds {
    public static final int brandFilterLayout = 2131558505;
}
