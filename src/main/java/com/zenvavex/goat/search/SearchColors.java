/*
 * Holds three public int constants that other code reads by name instead of literals.
 */
package com.zenvavex.goat.search;

public final class SearchColors {
    public static final int searchColorFirst = 2131099862;
    public static final int searchColorSecond = 2131099882;
    public static final int searchColorThird = 2131099888;
}
