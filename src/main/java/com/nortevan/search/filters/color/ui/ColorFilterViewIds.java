/*
 * Maps view ids from the app's generated R class to named constants, one per view. Several of
 * them, such as check_box, divider and select_button, reuse ids that other filter packages also
 * copy.
 */
package com.nortevan.search.filters.color.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class ColorFilterViewIds {
    public static final int checkBox = R.id.check_box;
    public static final int divider = R.id.divider;
    public static final int emptyTextView = R.id.empty_text_view;
    public static final int nameView = R.id.name_view;
    public static final int optionsLayout = R.id.options_layout;
    public static final int optionsRecyclerView = R.id.options_recycler_view;
    public static final int selectButton = R.id.select_button;
    public static final int subtitleView = R.id.subtitle_view;
    /**
     * Each field only copies an R.id value; renaming the id in XML requires renaming it here too.
     */
    public static final int titleView = R.id.title_view;
}
