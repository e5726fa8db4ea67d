/*
 * Holds the layout id that QuickFilterItemViewModel returns from getDefaultLayout.
 */
package com.nortevan.search.filters;

public final class QuickFilterItemLayoutIds {
    public static final int quickFilterItemLayout = 2131559198;
}
