/*
 * Holds two fixed int constants, named as filter labels for "all" and "clear".
 */
package com.nortevan.search.filters;

public final class FilterStringIds {
    public static final int filterAllLabel = 2131952301;

    public static final int filterClearLabel = 2131952325;
}
