package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * Compile-time constants, so callers inline them and must be rebuilt after a change.
 */
public final class StyleIds {

    // aapt resource value: 0x7f040180
    public static final int AppTheme = 2130968960;

    // aapt resource value: 0x7f040283
    public static final int Widget_CalendarView = 2130969219;

    public static final int stateGoatEnabled = R.attr.stateGoatEnabled;
}
