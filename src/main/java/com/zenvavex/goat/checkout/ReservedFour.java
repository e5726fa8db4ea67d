/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.checkout;

public final class ReservedFour {
}
