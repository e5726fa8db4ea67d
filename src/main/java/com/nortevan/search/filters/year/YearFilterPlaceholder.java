/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.nortevan.search.filters.year;

public final class YearFilterPlaceholder {
}
