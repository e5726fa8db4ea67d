/*
 * Collects the view id resources of the main search screen, each taken from R.id, as int constants
 * for lookups such as findViewById.
 */
package com.nortevan.search.main;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class ViewIds {
    /**
     * R.id is one namespace for the whole app, so the same id, such as close_button, can name
     * views in several layouts.
     */
    public static final int close_button = R.id.close_button;
    public static final int content_frame = R.id.content_frame;
    public static final int coordinator_layout = R.id.coordinator_layout;
    public static final int empty_text = R.id.empty_text;
    public static final int hint_switcher = R.id.hint_switcher;
    public static final int overlay_frame = R.id.overlay_frame;
    public static final int results_frame = R.id.results_frame;
    public static final int search_container = R.id.search_container;
    public static final int search_input = R.id.search_input;
    public static final int title_text = R.id.title_text;
}
