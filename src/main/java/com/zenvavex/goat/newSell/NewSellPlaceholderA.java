/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.newSell;

public final class NewSellPlaceholderA {
}
