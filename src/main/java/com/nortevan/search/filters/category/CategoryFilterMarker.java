/*
 * Declares an empty final class with no members or behavior.
 */
package com.nortevan.search.filters.category;

public final class CategoryFilterMarker {
}
