/*
 * Each field copies one id from the app's generated R class, so a constant is only meaningful if a
 * layout declares that id. Field names follow the resource names, camel-cased where the resource
 * uses underscores, so count_text becomes countText.
 */
package com.nortevan.search.filters.brand.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class BrandFilterViewIds {
    /**
     * The same R.id.check_box value is also copied into other filter packages, so the id alone
     * does not say which layout a view belongs to.
     */
    public static final int checkBox = R.id.check_box;
    public static final int container = R.id.container;
    public static final int countText = R.id.count_text;
    public static final int detailText = R.id.detailText;
    public static final int divider = R.id.divider;
    public static final int emptyText = R.id.emptyText;
    public static final int nameText = R.id.name_text;
    public static final int recyclerView = R.id.recycler_view;
    public static final int selectButton = R.id.select_button;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
}
