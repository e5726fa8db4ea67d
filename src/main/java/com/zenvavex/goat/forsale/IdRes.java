/*
 * Maps the for-sale screens' view ids to names, each field copying an R.id value of the app-wide
 * com.zenvavex.goat.R. Because all ids come from that one R, a name here that matches one in
 * EditProfileIds, such as toolbar, holds the same value in both classes.
 */
package com.zenvavex.goat.forsale;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class IdRes {
    /**
     * Field names are camelCase while most resource names are snake_case, so addPhotoButton reads
     * R.id.add_photo_button; search by the resource name when tracing a view in a layout.
     */
    public static final int addPhotoButton = R.id.add_photo_button;
    public static final int appBar = R.id.app_bar;
    public static final int contentFrame = R.id.contentFrame;
    public static final int coordinator = R.id.coordinator;
    public static final int descriptionText = R.id.descriptionText;
    public static final int detailsFrame = R.id.details_frame;
    public static final int divider = R.id.divider;
    /**
     * header, headerText, headerTitle, headerSubtitle, headerIcon and headerGuideline are six
     * separate ids.
     */
    public static final int header = R.id.header;
    public static final int headerGuideline = R.id.header_guideline;
    public static final int headerIcon = R.id.headerIcon;
    public static final int headerSubtitle = R.id.headerSubtitle;
    public static final int headerText = R.id.headerText;
    public static final int headerTitle = R.id.headerTitle;
    public static final int imagePager = R.id.image_pager;
    public static final int itemCaption = R.id.item_caption;
    public static final int itemContainer = R.id.item_container;
    public static final int itemDivider = R.id.itemDivider;
    public static final int itemImage = R.id.item_image;
    public static final int itemLabel = R.id.item_label;
    public static final int list = R.id.list;
    public static final int menuActionItem = R.id.menu_action_item;
    public static final int newBuyBarContainer = R.id.new_buy_bar_container;
    public static final int newlyReleasedBadge = R.id.newly_released_badge;
    public static final int onFeetRecyclerView = R.id.on_feet_recycler_view;
    public static final int ownButton = R.id.own_button;
    public static final int productTemplateErrorImageView = R.id.product_template_error_image_view;
    public static final int productTemplateGridImageView = R.id.product_template_grid_image_view;
    public static final int productTemplateGridNameTextView = R.id.product_template_grid_name_text_view;
    public static final int productTemplateGridPriceTextView = R.id.product_template_grid_price_text_view;
    public static final int productTemplateGridRootViewGroup = R.id.product_template_grid_root_view_group;
    public static final int productTemplateReleaseDateTextView = R.id.product_template_release_date_text_view;
    public static final int rootContainer = R.id.root_container;
    public static final int searchFragmentContainer = R.id.searchFragmentContainer;
    public static final int seeMoreButton = R.id.see_more_button;
    public static final int sellButton = R.id.sell_button;
    public static final int shareButton = R.id.share_button;
    public static final int subtitle = R.id.subtitle;
    public static final int summary = R.id.summary;
    /**
     * title, subtitle, summary, divider and list are generic ids; findViewById returns the first
     * match in the searched tree, so look them up from the nearest root when several included
     * layouts use the same name.
     */
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
}
