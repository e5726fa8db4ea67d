/*
 * A single fixed integer constant, held for reference by other code.
 */
package com.nortevan.productinventory.ui;

public final class ProductInventoryDrawableIds {
    public static final int drawableIdA = 2131231714;
}
