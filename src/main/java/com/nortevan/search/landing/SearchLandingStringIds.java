/*
 * Holds two fixed ints set in a static block, so callers read them at run time.
 */
package com.nortevan.search.landing;

public final class SearchLandingStringIds {
    public static final int subtitleRes;
    public static final int titleRes;

    static {
        titleRes = 2131888372;
        subtitleRes = 2131888863;
    }
}
