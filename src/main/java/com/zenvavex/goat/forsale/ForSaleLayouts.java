/*
 * Maps the for-sale screens' layout names to ids of the app's R; each field only copies an
 * R.layout value.
 */
package com.zenvavex.goat.forsale;

import com.zenvavex.goat.R;

/**
 * Names for the layouts that the code of this package uses.
 */
public final class ForSaleLayouts {
    public static final int actionButtons = R.layout.action_buttons;
    public static final int containerLayout = R.layout.container_layout;
    public static final int newlyReleased = R.layout.newly_released;
    /**
     * onFeet, onFeetHeader and onFeetItemLayout are three separate layouts.
     */
    public static final int onFeet = R.layout.on_feet;
    public static final int onFeetHeader = R.layout.on_feet_header;
    public static final int onFeetItemLayout = R.layout.on_feet_item_layout;
    public static final int productDisplay = R.layout.product_display;
    /**
     * productTemplateDivider and productTemplateGrayDivider are two distinct layouts, not one
     * layout used twice.
     */
    public static final int productTemplateDivider = R.layout.product_template_divider;
    public static final int productTemplateGrayDivider = R.layout.product_template_gray_divider;
    public static final int productTemplateGrid = R.layout.product_template_grid;
    public static final int releaseDate = R.layout.release_date;
    public static final int seeMore = R.layout.see_more;
}
