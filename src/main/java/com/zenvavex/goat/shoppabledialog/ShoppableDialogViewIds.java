package com.zenvavex.goat.shoppabledialog;

/**
 * View ids of this feature, as plain int constants.
 */
public final class ShoppableDialogViewIds {
    public static final int productBrandNameId = R.id.productBrandNameId;
    public static final int productImageId = R.id.productImageId;
    public static final int productNameId = R.id.productNameId;
    public static final int recyclerViewId = R.id.recyclerViewId;
}
