package com.nortevan.productinventory.ui;

import com.zenvavex.goat.R;

/**
 * Names for the strings that the code of this package uses.
 */
public final class ProductInventoryUiStrings {
    public static final int boxConditionUnknown = R.string.box_condition_unknown;
}
