/*
 * Holds a single public int constant, background, set from a literal.
 */
package com.zenvavex.goat.currency;

public final class ColorIds {

    public static final int background = 2131099875;


}
