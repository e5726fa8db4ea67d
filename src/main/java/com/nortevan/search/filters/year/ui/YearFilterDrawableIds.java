/*
 * Holds one int set in a static block, so it is not a compile-time constant inlined into callers.
 */
package com.nortevan.search.filters.year.ui;

public final class YearFilterDrawableIds {
    public static final int bracketIconRes;

    static {
        bracketIconRes = 2131232030;
    }
}
