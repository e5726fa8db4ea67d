/*
 * Names the R.string ids of the owns screens: one empty-list message per product category, plus
 * labels and format strings for rows.
 */
package com.zenvavex.goat.user.owns.ui;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class OwnsStrings {

    public static final int boxConditionFormat = R.string.boxConditionFormat;
    /**
     * The four emptyOwns ids are separate strings, so the caller picks the one matching the
     * selected category.
     */
    public static final int emptyOwnsAccessories = R.string.emptyOwnsAccessories;
    public static final int emptyOwnsAll = R.string.emptyOwnsAll;
    public static final int emptyOwnsClothing = R.string.emptyOwnsClothing;
    public static final int emptyOwnsShoes = R.string.emptyOwnsShoes;
    public static final int lastSaleFormat = R.string.lastSaleFormat;
    public static final int otherIssuesLabel = R.string.otherIssuesLabel;
    public static final int sizeLabel = R.string.sizeLabel;
}
