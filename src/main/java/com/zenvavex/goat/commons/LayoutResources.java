/*
 * Lists layout ids from the app's R class so other code can inflate these shared layouts; each
 * value is the id passed to an inflater, not a view.
 */
package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * Layout resource ids shared across screens.
 */
public final class LayoutResources {

    public static final int cellVerticalSpacing = R.layout.cell_vertical_spacing;
    public static final int progressButton = R.layout.progress_button;
    public static final int noInternet = R.layout.no_internet;
    public static final int ctrl_scaffold_activity = R.layout.ctrl_scaffold_activity;
    public static final int frame_with_buttons = R.layout.frame_with_buttons;
}
