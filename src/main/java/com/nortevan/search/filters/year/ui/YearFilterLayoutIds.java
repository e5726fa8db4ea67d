/*
 * Holds two fixed ints, assigned in a static block rather than inline, for other code to read at
 * run time.
 */
package com.nortevan.search.filters.year.ui;

public final class YearFilterLayoutIds {
    public static final int bracketLayoutRes;
    public static final int itemLayoutRes;

    static {
        itemLayoutRes = 2131559285;
        bracketLayoutRes = 2131559431;
    }
}
