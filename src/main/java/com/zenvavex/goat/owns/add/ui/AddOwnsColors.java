/*
 * Holds three public integer constants; as compile-time constants they are inlined wherever other
 * code reads them.
 */
package com.zenvavex.goat.owns.add.ui;

public final class AddOwnsColors {
    public static final int color1 = 2131099862;
    public static final int color2 = 2131099880;
    public static final int color3 = 2131099882;
}
