/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.repo.productvariant;

public final class ProductVariantEmptyMarker {
}
