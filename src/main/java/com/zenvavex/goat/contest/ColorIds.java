/*
 * Holds two color resource IDs: a fixed literal and an R.color reference.
 */
package com.zenvavex.goat.contest;

/**
 * Resource ID constants.
 */
public final class ColorIds {
    public static final int ID_7F1302E9 = 2131952361;

    public static final int defaultColor = R.color.contest_default_color;
}
