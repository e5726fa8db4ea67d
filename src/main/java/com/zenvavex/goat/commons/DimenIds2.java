/*
 * Exposes four dimension resource ids from the app's R class; callers resolve them to pixels
 * through Resources, so sizes follow the device density.
 */
package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * Dimension resource ids shared across screens.
 */
public final class DimenIds2 {

    public static final int dividerHeight = R.dimen.divider_height;
    public static final int dividerMargin = R.dimen.divider_margin;
    public static final int largeSpacing = R.dimen.large_spacing;
    public static final int margin = R.dimen.margin;
}
