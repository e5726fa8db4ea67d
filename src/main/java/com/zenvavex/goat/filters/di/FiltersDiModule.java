/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.filters.di;

public final class FiltersDiModule {}
