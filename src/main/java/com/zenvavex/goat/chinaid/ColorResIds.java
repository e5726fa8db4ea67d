/*
 * Holds four color resource ids as int constants: two set from literal values when the class
 * loads, two read from R.
 */
package com.zenvavex.goat.chinaid;

public final class ColorResIds {
    static {
        bgColor = 2131099862;
        textColor = 2131099875;
    }

    public static final int bgColor;
    public static final int textColor;
    public static final int saveEnabled = com.zenvavex.goat.R.color.save_enabled;
    public static final int saveDisabled = com.zenvavex.goat.R.color.save_disabled;
}
