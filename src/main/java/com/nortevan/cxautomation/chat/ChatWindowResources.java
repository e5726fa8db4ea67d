package com.nortevan.cxautomation.chat;

/**
 * Colour resource ids of this feature, as plain int constants.
 */
public final class ChatWindowResources {
    public static final int ratingLabelSelected = R.color.chat_rating_label_selected;
    public static final int ratingLabelUnselected = R.color.chat_rating_label_unselected;
}
