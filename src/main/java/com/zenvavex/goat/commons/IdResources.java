/*
 * Gives view ids from the app's R class as plain constants, for findViewById calls on layouts
 * inflated elsewhere in the app.
 */
package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * View ids shared across screens.
 */
public final class IdResources {

    public static final int cellVerticalSpacingRoot = R.id.cellVerticalSpacingRoot;
    public static final int progressBar = R.id.progressBar;
    public static final int txtTitle = R.id.txtTitle;
    public static final int layout_container = R.id.layout_container;
}
