/*
 * A single fixed integer constant, held for reference by other code.
 */
package com.nortevan.productinventory.ui;

public final class ProductInventoryArrayIds {
    public static final int arrayIdA = 2130903057;
}
