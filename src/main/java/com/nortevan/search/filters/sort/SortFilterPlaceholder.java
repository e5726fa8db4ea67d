/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.nortevan.search.filters.sort;

public final class SortFilterPlaceholder {
}
