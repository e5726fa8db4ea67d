/*
 * Copies view ids from the app's generated R class into named constants, one per view. Most names
 * match those in the color package, with valueView added here and recyclerView in place of
 * optionsRecyclerView.
 */
package com.nortevan.search.filters.condition.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class ConditionFilterViewIds {
    /**
     * R.id.check_box is shared with other filter packages, so the constant does not identify a
     * single layout.
     */
    public static final int checkBox = R.id.check_box;
    public static final int divider = R.id.divider;
    public static final int emptyTextView = R.id.empty_text_view;
    public static final int nameView = R.id.name_view;
    public static final int optionsLayout = R.id.options_layout;
    public static final int recyclerView = R.id.recycler_view;
    public static final int selectButton = R.id.select_button;
    public static final int subtitleView = R.id.subtitle_view;
    public static final int titleView = R.id.title_view;
    public static final int valueView = R.id.value_view;
}
