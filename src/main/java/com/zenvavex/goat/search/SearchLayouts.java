/*
 * Holds two public int constants so callers refer to them by name.
 */
package com.zenvavex.goat.search;

public final class SearchLayouts {
    public static final int searchLayoutFirst = 2130903068;
    public static final int searchLayoutSecond = 2130903069;
}
