package com.zenvavex.goat.contest;

/**
 * Resource ID constants.
 */
public final class LayoutIds {
    /**
     * The hex name matches the value: 0x7F110000 (2131820544) plus 6.
     */
    public static final int ID_7F110006 = 2131820550;
}
