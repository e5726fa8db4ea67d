package com.nortevan.search.filters.gender.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class GenderFilterItemIds {
    public static final int checkBox = R.id.check_box;
    public static final int recyclerView = R.id.recycler_view;
    public static final int selectButton = R.id.select_button;
    public static final int titleText = R.id.titleText;
}
