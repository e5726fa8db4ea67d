/*
 * Two compile-time int constants, inlined into the code that reads them.
 */
package com.zenvavex.goat.returnaddress;

public final class ReturnAddressIntResources {

    public static final int firstResourceId = 0x7f0600d6;

    public static final int secondResourceId = 0x7f0600e3;
}
