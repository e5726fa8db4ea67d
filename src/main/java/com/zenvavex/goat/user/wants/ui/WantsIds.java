/*
 * Re-exposes R.id values for the wants UI as upper-case constants. Each holds the generated int
 * for that id and adds no behavior.
 */
package com.zenvavex.goat.user.wants.ui;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class WantsIds {

    public static final int ACTION_BUTTON_ID = R.id.action_button_id;
    public static final int CONTENT_LAYOUT_ID = R.id.content_layout_id;
    public static final int DIVIDER_VIEW_ID = R.id.divider_view_id;
    /**
     * There are nine ordinal label ids, FIRST through NINTH, each a separate R.id value; they are
     * listed alphabetically, not in ordinal order.
     */
    public static final int EIGHTH_LABEL_ID = R.id.eighth_label_id;
    public static final int FIFTH_LABEL_ID = R.id.fifth_label_id;
    public static final int FIRST_LABEL_ID = R.id.first_label_id;
    public static final int FOURTH_LABEL_ID = R.id.fourth_label_id;
    public static final int GUIDELINE_ID = R.id.guideline_id;
    public static final int ICON_IMAGE_ID = R.id.icon_image_id;
    public static final int NINTH_LABEL_ID = R.id.ninth_label_id;
    /**
     * Unlike its neighbours, this constant reads R.id.wants_non_resellable_description rather than
     * an id ending in _id, so its name does not follow from the resource name.
     */
    public static final int NON_RESELLABLE_DESCRIPTION_ID = R.id.wants_non_resellable_description;
    public static final int RECYCLER_VIEW_ID = R.id.recycler_view_id;
    public static final int REFRESH_LAYOUT_ID = R.id.refresh_layout_id;
    public static final int SECONDARY_BUTTON_ID = R.id.secondary_button_id;
    public static final int SECOND_LABEL_ID = R.id.second_label_id;
    public static final int SEVENTH_LABEL_ID = R.id.seventh_label_id;
    public static final int SIXTH_LABEL_ID = R.id.sixth_label_id;
    public static final int THIRD_LABEL_ID = R.id.third_label_id;
}
