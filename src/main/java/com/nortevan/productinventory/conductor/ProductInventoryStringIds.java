/*
 * Four fixed integer constants held for reference elsewhere; this class adds no logic around them.
 */
package com.nortevan.productinventory.conductor;

public final class ProductInventoryStringIds {
    public static final int stringIdA = 2131887669;
    public static final int stringIdB = 2131887828;
    public static final int stringIdC = 2131888372;
    public static final int stringIdD = 2131888385;
}
