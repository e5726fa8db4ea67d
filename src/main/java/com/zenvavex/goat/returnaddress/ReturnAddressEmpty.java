/*
 * Declares a final class with no fields or methods.
 */
package com.zenvavex.goat.returnaddress;

public final class ReturnAddressEmpty {
}
