/*
 * Fixed integer constants exposed to other code; nothing here computes or checks them.
 */
package com.nortevan.productinventory.conductor;

public final class ProductInventoryLayoutIds {
    public static final int layoutIdA = 2131558882;
    public static final int layoutIdB = 2131559180;
    public static final int layoutIdC = 2131559181;
}
