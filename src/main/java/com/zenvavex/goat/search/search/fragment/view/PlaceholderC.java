/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.zenvavex.goat.search.search.fragment.view;

public final class PlaceholderC {}
