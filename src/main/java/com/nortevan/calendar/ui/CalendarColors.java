/*
 * Holds one color resource id as a compile-time constant.
 */
package com.nortevan.calendar.ui;

import androidx.annotation.ColorRes;

public final class CalendarColors {
	@ColorRes
    public static final int colorId = 2131099882;
}
