/*
 * Keeps two public int constants together for lookup by name.
 */
package com.zenvavex.goat.search;

public final class SearchStrings2 {
    public static final int searchStringFirst = 2131952588;
    public static final int searchStringSecond = 2131952589;
}
