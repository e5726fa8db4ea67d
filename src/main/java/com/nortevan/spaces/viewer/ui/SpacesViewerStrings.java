package com.nortevan.spaces.viewer.ui;

/**
 * The string ids the spaces viewer's views format their texts with.
 */
public final class SpacesViewerStrings {
    /** A shop item's title: the product name (%1$s) followed by its release year (%2$s). */
    public static final int SPACES_VIEWER_DIALOG_TITLE_FORMAT = R.string.spaces_viewer_dialog_title_format;

    private SpacesViewerStrings() {
    }
}
