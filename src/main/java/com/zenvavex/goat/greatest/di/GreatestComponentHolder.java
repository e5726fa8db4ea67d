/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.zenvavex.goat.greatest.di;

public final class GreatestComponentHolder {
}
