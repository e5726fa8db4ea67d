/*
 * Binds a CalendarView root by looking up its RecyclerView and SwipeRefreshLayout children by id.
 * bind checks the RecyclerView first and then the swipe layout. It builds the binding only when
 * both are found, and uses the root, cast to CalendarView, as both rootView and calendarView.
 */
package com.nortevan.calendar.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.nortevan.calendar.ui.CalendarView;
import com.nortevan.calendar.ui.CalendarIds;

public final class CalendarViewBinding {
    private final CalendarView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CalendarView calendarView;

    private CalendarViewBinding(CalendarView rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, CalendarView calendarView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.calendarView = calendarView;
    }

    @NonNull
    public static CalendarViewBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up, so the error names the first missing child. For
        // example, if the RecyclerView is absent, i still holds recyclerViewId when the exception
        // is built.
        int i = CalendarIds.recyclerViewId;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null) {
            i = CalendarIds.swipeRefreshId;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, i);
            if (swipeRefresh != null) {
                CalendarView calendarView = (CalendarView) rootView;
                return new CalendarViewBinding(calendarView, recyclerView, swipeRefresh, calendarView);
            }
        }
        // Reached when either lookup returns null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
