/*
 * Each field mirrors the R.layout entry of the same name, with underscores turned into camel case,
 * so code in this package reads its layouts through one place.
 */
package com.nortevan.cxautomation.chat;

/**
 * Layout resource ids of this feature, as plain int constants.
 */
public final class ChatLayouts {
    public static final int botBubbleItem = R.layout.bot_bubble_item;
    public static final int eligibleOrderItem = R.layout.eligible_order_item;
    public static final int multiOptionItem = R.layout.multi_option_item;
    public static final int ratingItem = R.layout.rating_item;
    public static final int singleOptionItem = R.layout.single_option_item;
    public static final int thinkingBubbleItem = R.layout.thinking_bubble_item;
    /**
     * Kept apart from userBubbleItem: a user bubble that holds an eligible order has its own
     * layout.
     */
    public static final int userBubbleEligibleOrderItem = R.layout.user_bubble_eligible_order_item;
    public static final int userBubbleItem = R.layout.user_bubble_item;
    public static final int userBubblePhotoLayout = R.layout.user_bubble_photo_layout;
}
