/*
 * Re-exports three view ids from this module's R.id class as constants, so their values always
 * follow that resource class.
 */
package com.nortevan.productinventory.ui;

public final class ProductInventoryViewIds {
    public static final int viewIdA = com.nortevan.productinventory.R.id.btnAddToWishlist;
    public static final int viewIdB = com.nortevan.productinventory.R.id.rvProducts;
    public static final int viewIdC = com.nortevan.productinventory.R.id.rvSplitProducts;
}
