/*
 * Holds two public int constants that other code reads by name.
 */
package com.zenvavex.goat.search;

public final class SearchAttrs {
    public static final int searchAttrFirst = 2130771980;
    public static final int searchAttrSecond = 2130771998;
}
