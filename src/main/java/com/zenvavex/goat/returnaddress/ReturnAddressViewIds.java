/*
 * Three compile-time int constants, whose values are copied into each reader at compile time.
 */
package com.zenvavex.goat.returnaddress;

public final class ReturnAddressViewIds {

    public static final int firstViewId = 0x7f0a08fc;

    public static final int secondViewId = 0x7f0a0bf4;

    public static final int thirdViewId = 0x7f0a0c7c;
}
