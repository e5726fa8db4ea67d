package com.nortevan.calendar.ui;

import androidx.annotation.IdRes;

/**
 * IDs used by custom views.
 */
public final class CalendarIds {

	/**
     * Calendar RecyclerView id.
     */
	@IdRes
    public static final int recyclerViewId = 2131362466;

    /**
     * Calendar swipe refresh id.
     */
    @IdRes
    public static final int swipeRefreshId = 2131362467;
}
