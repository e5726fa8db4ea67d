/*
 * Holds one int assigned in a static block, so it is read at run time rather than inlined.
 */
package com.nortevan.search.landing;

public final class SearchLandingDrawableIds {
    public static final int sectionIconRes;

    static {
        sectionIconRes = 2131231715;
    }
}
