/*
 * Collects the R.id values that the owns list views look up, in upper-case names that mirror their
 * snake_case resource names. The ids fall into a DEFAULT_ group, a LISTING_ group, and the list's
 * recycler and refresh containers; it holds only int constants and does no work itself.
 */
package com.zenvavex.goat.user.owns.ui.databinding;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class OwnsViewIds {

    /**
     * DEFAULT_ ids and LISTING_ ids are distinct resources with parallel names, so a lookup must
     * use the group its layout declares.
     */
    public static final int DEFAULT_ACTION_BUTTON = R.id.default_action_button;
    public static final int DEFAULT_BADGE = R.id.default_badge;
    public static final int DEFAULT_CONTAINER = R.id.default_container;
    public static final int DEFAULT_COUNT = R.id.default_count;
    public static final int DEFAULT_DETAIL = R.id.default_detail;
    public static final int DEFAULT_DIVIDER = R.id.default_divider;
    public static final int DEFAULT_ICON = R.id.default_icon;
    public static final int DEFAULT_LABEL = R.id.default_label;
    public static final int DEFAULT_PRICE = R.id.default_price;
    public static final int DEFAULT_STATUS = R.id.default_status;
    public static final int DEFAULT_SUBTITLE = R.id.default_subtitle;
    public static final int DEFAULT_TITLE = R.id.default_title;
    public static final int DEFAULT_VALUE = R.id.default_value;
    /**
     * Equal to OffersViewIds.guideline, since both copy R.id.guideline from the same app R class.
     */
    public static final int GUIDELINE = R.id.guideline;
    public static final int LISTING_BADGE = R.id.listing_badge;
    public static final int LISTING_BOTTOM_DIVIDER = R.id.listing_bottom_divider;
    public static final int LISTING_CONTAINER = R.id.listing_container;
    public static final int LISTING_COUNT = R.id.listing_count;
    public static final int LISTING_DETAIL = R.id.listing_detail;
    public static final int LISTING_EXTRA = R.id.listing_extra;
    public static final int LISTING_FOOTER = R.id.listing_footer;
    public static final int LISTING_LABEL = R.id.listing_label;
    /**
     * The listing row has a left and a right icon id, where the default row has a single icon.
     */
    public static final int LISTING_LEFT_ICON = R.id.listing_left_icon;
    public static final int LISTING_PRICE = R.id.listing_price;
    public static final int LISTING_RIGHT_ICON = R.id.listing_right_icon;
    public static final int LISTING_STATUS = R.id.listing_status;
    public static final int LISTING_SUBTITLE = R.id.listing_subtitle;
    public static final int LISTING_TITLE = R.id.listing_title;
    public static final int LISTING_TOP_DIVIDER = R.id.listing_top_divider;
    /**
     * OWNS_RECYCLER_VIEW and OWNS_REFRESH_LAYOUT are distinct from the recyclerView and
     * refreshLayout ids in the offers and settings packages.
     */
    public static final int OWNS_RECYCLER_VIEW = R.id.owns_recycler_view;
    public static final int OWNS_REFRESH_LAYOUT = R.id.owns_refresh_layout;
}
