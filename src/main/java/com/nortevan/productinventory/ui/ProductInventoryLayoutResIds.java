/*
 * Two fixed integer constants; layoutResIdB serves as the default layout of UsedHeaderItemModel.
 */
package com.nortevan.productinventory.ui;

public final class ProductInventoryLayoutResIds {
    public static final int layoutResIdA = 2131559269;
    public static final int layoutResIdB = 2131559374;
}
