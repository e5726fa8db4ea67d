/*
 * Holds one dimension resource id, annotated DimenRes, as a constant.
 */
package com.nortevan.calendar.ui;

import androidx.annotation.DimenRes;

public final class CalendarIcons {

    @DimenRes
    public static final int dimenId = 2131165602;
}
