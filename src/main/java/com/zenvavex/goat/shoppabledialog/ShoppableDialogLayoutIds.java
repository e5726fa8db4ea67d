/*
 * Holds three layout resource IDs; the header and product list models return two of them as their
 * default layouts.
 */
package com.zenvavex.goat.shoppabledialog;

/**
 * Layout IDs for component 'com.zenvavex.goat.shoppabledialog'.
 */
public final class ShoppableDialogLayoutIds
{
    public static final int shimmerLayoutId = 2131559263;
    public static final int headerLayoutId = 2131559264;
    public static final int productLayoutId = 2131559265;
}
