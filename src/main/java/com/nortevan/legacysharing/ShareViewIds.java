/*
 * Holds the share menu's view ids as static ints; the fields use camelCase for the snake_case
 * resource names of this package's R.
 */
package com.nortevan.legacysharing;

/**
 * Static access to the view ids of the share menu and its option rows.
 */
public final class ShareViewIds {

    public static final int shareIcon = R.id.share_icon;
    public static final int startGuideline = R.id.start_guideline;
    public static final int endGuideline = R.id.end_guideline;
    public static final int previewImage = R.id.preview_image;
    public static final int videoView = R.id.video_view;
    public static final int titleText = R.id.title_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int progressBar = R.id.progress_bar;
    public static final int recyclerView = R.id.recycler_view;
    public static final int footerText = R.id.footer_text;
    public static final int close = R.id.close;
    public static final int icon = R.id.icon;
    public static final int shareOptionName = R.id.share_option_name;
    public static final int shareOptionContainer = R.id.share_option_container;

    /**
     * Private constructor, so the class has no instances and only its fields are read.
     */
    private ShareViewIds() {
    }
}
