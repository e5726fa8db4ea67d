package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * Dimension resource ids shared across screens.
 */
public final class Dimens {

    public static final int ITEM_SPACING = R.dimen.item_spacing;
}
