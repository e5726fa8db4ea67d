/*
 * One compile-time int constant, inlined into the code that reads it.
 */
package com.zenvavex.goat.returnaddress;

public final class ReturnAddressConstantIds {

    public static final int resourceId = 0x7f0e0013;
}
