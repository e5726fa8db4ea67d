/*
 * Gives named int constants for the dimension resource ids, read from R.dimen, that this package
 * uses for box sizes, margins and small card spacing.
 */
package com.nortevan.search.landing;

import com.zenvavex.goat.R;

/**
 * Names for the dimensions that the code of this package uses.
 */
public final class LayoutDimens {
    /**
     * These are resource ids, not pixel sizes, so a caller must resolve them through Resources,
     * for example with getDimensionPixelSize, to get a length.
     */
    public static final int boxHeight = R.dimen.box_height;
    public static final int boxWidth = R.dimen.box_width;
    public static final int defaultMargin = R.dimen.default_margin;
    public static final int emptyMargin = R.dimen.empty_margin;
    public static final int firstSectionMargin = R.dimen.first_section_margin;
    public static final int firstSectionTopMargin = R.dimen.first_section_top_margin;
    public static final int sectionMargin = R.dimen.section_margin;
    public static final int sectionTopMargin = R.dimen.section_top_margin;
    public static final int smallCardHorizontalMargin = R.dimen.small_card_horizontal_margin;
    public static final int smallCardTopMargin = R.dimen.small_card_top_margin;
}
