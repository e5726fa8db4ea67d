/*
 * Keeps the interactive video bindings' view ids in one class for static lookups; most fields turn
 * a snake_case resource name into camelCase, and each holds the R.id value of this package.
 */
package com.nortevan.interactivevideo.ui;

/**
 * Static access to the view ids that the bindings of this package look up.
 */
public final class BindingIds {

    public static final int currentTime = R.id.current_time;
    public static final int divider = R.id.divider;
    public static final int errorText = R.id.error_text;
    public static final int frame = R.id.frame;
    public static final int guideline = R.id.guideline;
    public static final int imageButton = R.id.image_button;
    public static final int imageView = R.id.image_view;
    public static final int progressBar = R.id.progress_bar;
    public static final int seekBar = R.id.seek_bar;
    public static final int separator = R.id.separator;
    public static final int space = R.id.space;
    public static final int statusText = R.id.status_text;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int totalTime = R.id.total_time;
    public static final int videoSurface = R.id.video_surface;

    /**
     * Private, so the class only serves its static fields.
     */
    private BindingIds() {
    }
    /**
     * These three ids are camelCase in the resources themselves, so their names match one to one.
     */
    public static final int shopTV = R.id.shopTV;
    public static final int shareTV = R.id.shareTV;
    public static final int soundToggleTV = R.id.soundToggleTV;
}
