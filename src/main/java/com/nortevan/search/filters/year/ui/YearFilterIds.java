package com.nortevan.search.filters.year.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class YearFilterIds {
    public static final int barrierId = R.id.barrier_id;
    public static final int epoxyListId = R.id.epoxy_list_id;
    public static final int fromId = R.id.from_id;
    public static final int rangeSliderId = R.id.range_slider_id;
    public static final int selectButtonId = R.id.select_button_id;
    public static final int titleId = R.id.title_id;
    public static final int toId = R.id.to_id;
}
