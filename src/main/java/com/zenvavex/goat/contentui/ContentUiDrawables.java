package com.zenvavex.goat.contentui;

/**
 * Drawable resource ids of this feature, as plain int constants.
 */
public final class ContentUiDrawables {
    public static final int PLACEHOLDER_ID = R.drawable.content_ui_placeholder;
}
