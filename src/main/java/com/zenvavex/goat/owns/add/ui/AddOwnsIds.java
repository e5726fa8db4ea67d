/*
 * Each constant copies the int of an R.id entry, so code of the package can name views this way;
 * the value is an id for findViewById, not a view.
 */
package com.zenvavex.goat.owns.add.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class AddOwnsIds {
    public static final int bottom_view = R.id.bottom_view;
    public static final int done_button = R.id.done_button;
    public static final int empty_text = R.id.empty_text;
    public static final int footer_text = R.id.footer_text;
    public static final int left_icon = R.id.left_icon;
    /**
     * The field names are camelCase while the resources are snake_case, so a search of the layouts
     * must use owns_size_item_amount_text_view and its siblings.
     */
    public static final int ownsSizeItemAmountTextView = R.id.owns_size_item_amount_text_view;
    public static final int ownsSizeItemDecrementButton = R.id.owns_size_item_decrement_button;
    public static final int ownsSizeItemIncrementButton = R.id.owns_size_item_increment_button;
    public static final int ownsSizeItemOriginalSizeTextView = R.id.owns_size_item_original_size_text_view;
    public static final int ownsSizeItemSizeTextView = R.id.owns_size_item_size_text_view;
    /**
     * R.id.recycler_view is also read by ProductInventoryIds.recyclerView, so both constants hold
     * the same int.
     */
    public static final int recycler_view = R.id.recycler_view;
    public static final int right_icon = R.id.right_icon;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int title_text = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int top_view = R.id.top_view;
}
