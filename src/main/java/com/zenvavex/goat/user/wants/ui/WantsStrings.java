/*
 * Re-exposes R.string ids for the wants UI; each is a resource id to pass to getString, not the
 * text itself.
 */
package com.zenvavex.goat.user.wants.ui;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class WantsStrings {

    public static final int BOX_CONDITION_ID = R.string.box_condition_id;
    /**
     * There is one empty-state string per wants category: accessories, all, clothing and shoes.
     */
    public static final int EMPTY_ACCESSORIES_ID = R.string.empty_accessories_id;
    public static final int EMPTY_ALL_ID = R.string.empty_all_id;
    public static final int EMPTY_CLOTHING_ID = R.string.empty_clothing_id;
    public static final int EMPTY_SHOES_ID = R.string.empty_shoes_id;
    public static final int LAST_SOLD_ID = R.string.last_sold_id;
    public static final int SIZE_ID = R.string.size_id;
}
