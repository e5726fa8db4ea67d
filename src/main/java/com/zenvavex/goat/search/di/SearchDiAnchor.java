/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.search.di;

public final class SearchDiAnchor {
}
