/*
 * Exposes the resource id of the year filter fragment's layout.
 */
package com.nortevan.search.filters.year.conductor;

public final class YearConductorLayouts {
    public static final int layout = R.layout.fragment_year_filter;
}
