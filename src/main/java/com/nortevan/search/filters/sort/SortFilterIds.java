/*
 * Collects the view resource ids for the sort filter's select button, checkbox, text view and
 * recycler view.
 */
package com.nortevan.search.filters.sort;

public final class SortFilterIds {
    public static final int filterSelectButtonId = R.id.filter_select_button;

    public static final int sortCheckBoxId = R.id.sort_checkbox;

    public static final int sortTextViewId = R.id.sort_textview;

    public static final int sortRecyclerViewId = R.id.sort_recycler_view;
}
