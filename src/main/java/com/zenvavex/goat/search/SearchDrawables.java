/*
 * Groups two public int constants under one final class for lookup by name.
 */
package com.zenvavex.goat.search;

public final class SearchDrawables {
    public static final int searchDrawableFirst = 2131231589;
    public static final int searchDrawableSecond = 2131231714;
}
