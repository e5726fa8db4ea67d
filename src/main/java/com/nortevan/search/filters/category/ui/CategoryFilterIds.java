/*
 * Copies view ids from the app's generated R class into named int constants, one per view. The
 * filter_ fields cover the filter screen itself, the item_ fields cover the rows in its list, and
 * the model_ fields cover a second group of views with their own image, titles and list.
 */
package com.nortevan.search.filters.category.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class CategoryFilterIds {
    /**
     * Like every field here, this copies an R.id value, so it stays in step with the layouts only
     * if the resource names are unchanged.
     */
    public static final int filterContainer = R.id.filter_container;
    public static final int filterContent = R.id.filter_content;
    public static final int filterRecyclerView = R.id.filter_recycler_view;
    public static final int filterSelectButton = R.id.filter_select_button;
    public static final int filterSubtitle = R.id.filter_subtitle;
    public static final int filterTitle = R.id.filter_title;
    public static final int itemCheckBox = R.id.item_check_box;
    public static final int itemCount = R.id.item_count;
    public static final int itemTitle = R.id.item_title;
    /**
     * The model_ ids form a separate set from the filter_ ids, with a recycler view of their own.
     */
    public static final int modelGroup = R.id.model_group;
    public static final int modelImage = R.id.model_image;
    public static final int modelRecyclerView = R.id.model_recycler_view;
    public static final int modelSubtitle = R.id.model_subtitle;
    public static final int modelTitle = R.id.model_title;
}
