/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.priceselection.main;

public final class PriceSelectionMainPlaceholder {
}
