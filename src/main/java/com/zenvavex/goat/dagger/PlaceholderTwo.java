/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.dagger;

public final class PlaceholderTwo {}
