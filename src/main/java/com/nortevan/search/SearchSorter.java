/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.search;

public final class SearchSorter {
}
