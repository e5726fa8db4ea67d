/*
 * Copies the spaces viewer's R.id values into camelCase constants, one per view, when the class is
 * first initialized. Names such as closeButton, likeLayout, spaceView, dimOverlay and shareTooltip
 * match the binding fields that SpacesViewerView wires up in onFinishInflate.
 */
package com.nortevan.spaces.viewer.ui;

/**
 * Static access to the view ids that the bindings of this package look up.
 */
public final class ViewResourceIds {

    public static final int avatarImage = R.id.avatar_image;
    public static final int bottomContainer = R.id.bottom_container;
    public static final int closeButton = R.id.close_button;
    public static final int contentContainer = R.id.content_container;
    public static final int countText = R.id.count_text;
    public static final int descriptionText = R.id.description_text;
    public static final int dialogContainer = R.id.dialog_container;
    /**
     * The overlay that SpacesViewerView shows under an open dialog. Its showOverlay returns early
     * when the overlay's visibility already matches the requested one.
     */
    public static final int dimOverlay = R.id.dim_overlay;
    public static final int endGuideline = R.id.end_guideline;
    public static final int headerText = R.id.header_text;
    public static final int iconImage = R.id.icon_image;
    public static final int itemLayout = R.id.item_layout;
    public static final int labelText = R.id.label_text;
    public static final int likeButton = R.id.like_button;
    public static final int likeCountText = R.id.like_count_text;
    public static final int likeLayout = R.id.like_layout;
    public static final int likesRecyclerView = R.id.likes_recycler_view;
    public static final int nameText = R.id.name_text;
    public static final int shareTooltip = R.id.share_tooltip;
    public static final int shopRecyclerView = R.id.shop_recycler_view;
    public static final int spaceView = R.id.space_view;
    public static final int startGuideline = R.id.start_guideline;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int titleText = R.id.title_text;

    /**
     * Private and empty, so the class only holds constants and is never instantiated.
     */
    private ViewResourceIds() {
    }
}
