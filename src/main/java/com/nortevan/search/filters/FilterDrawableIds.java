/*
 * Holds two fixed int constants, named for a quick filter icon and its dark variant.
 */
package com.nortevan.search.filters;

public final class FilterDrawableIds {
    public static final int quickFilterIconRes = 2131231772;

    public static final int quickFilterIconDarkRes = 2131231800;
}
