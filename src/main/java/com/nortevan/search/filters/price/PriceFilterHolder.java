/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.nortevan.search.filters.price;

public final class PriceFilterHolder {
}
