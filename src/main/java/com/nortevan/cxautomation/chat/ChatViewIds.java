/*
 * Each field copies the R.id entry with exactly the same name, so an id renamed in a layout must
 * be renamed here too, or this class stops compiling.
 */
package com.nortevan.cxautomation.chat;

/**
 * View ids of this feature, as plain int constants.
 */
public final class ChatViewIds {
    /**
     * The bot bubble's two text ids; the user bubble's own ids come further down.
     */
    public static final int botBubblePrimaryText = R.id.botBubblePrimaryText;
    public static final int botBubbleSecondaryText = R.id.botBubbleSecondaryText;
    /**
     * Ids prefixed chatWindow belong to the chat window's views, from root and coordinator layout
     * to title, subtitle, footer, input and list.
     */
    public static final int chatWindowRootView = R.id.chatWindowRootView;
    public static final int chatWindowHistoryDisclaimerTextView = R.id.chatWindowHistoryDisclaimerTextView;
    public static final int chatWindowCloseButtonImageView = R.id.chatWindowCloseButtonImageView;
    public static final int chatWindowFaqTextView = R.id.chatWindowFaqTextView;
    /**
     * Sits among the window ids but is named for the options bottom sheet's content container.
     */
    public static final int optionsBottomSheetContentContainer = R.id.optionsBottomSheetContentContainer;
    public static final int chatWindowAvatarImage = R.id.chatWindowAvatarImage;
    public static final int chatWindowCoordinatorLayout = R.id.chatWindowCoordinatorLayout;
    public static final int chatWindowFooterContainer = R.id.chatWindowFooterContainer;
    public static final int chatWindowFooterText = R.id.chatWindowFooterText;
    public static final int chatWindowInputContainer = R.id.chatWindowInputContainer;
    public static final int chatWindowRecyclerView = R.id.chatWindowRecyclerView;
    public static final int chatWindowSubtitleText = R.id.chatWindowSubtitleText;
    public static final int chatWindowTitleText = R.id.chatWindowTitleText;
    /**
     * Option row ids: a label and a value text, with an icon container on each side.
     */
    public static final int optionLabelText = R.id.optionLabelText;
    public static final int optionLeftContainer = R.id.optionLeftContainer;
    public static final int optionLeftIcon = R.id.optionLeftIcon;
    public static final int optionRightContainer = R.id.optionRightContainer;
    public static final int optionRightIcon = R.id.optionRightIcon;
    public static final int optionValueText = R.id.optionValueText;
    /**
     * Order row ids: icon, title and detail text.
     */
    public static final int orderDetailText = R.id.orderDetailText;
    public static final int orderIconImage = R.id.orderIconImage;
    public static final int orderTitleText = R.id.orderTitleText;
    /**
     * Rating item ids: seek bar, min and max labels, title, subtitle and feedback text.
     */
    public static final int ratingFeedbackText = R.id.ratingFeedbackText;
    public static final int ratingMaxLabelText = R.id.ratingMaxLabelText;
    public static final int ratingMinLabelText = R.id.ratingMinLabelText;
    public static final int ratingSeekBar = R.id.ratingSeekBar;
    public static final int ratingSubtitleText = R.id.ratingSubtitleText;
    public static final int ratingTitleText = R.id.ratingTitleText;
    public static final int singleOptionLabelText = R.id.singleOptionLabelText;
    public static final int thinkingImage = R.id.thinkingImage;
    public static final int userBubbleMessageText = R.id.userBubbleMessageText;
    /**
     * User bubble ids, including the photo bubble's image, caption, content layout and progress
     * bar.
     */
    public static final int userOptionLeftContainer = R.id.userOptionLeftContainer;
    public static final int userPhotoCaptionText = R.id.userPhotoCaptionText;
    public static final int userPhotoContentLayout = R.id.userPhotoContentLayout;
    public static final int userPhotoImage = R.id.userPhotoImage;
    public static final int userPhotoProgressBar = R.id.userPhotoProgressBar;
}
