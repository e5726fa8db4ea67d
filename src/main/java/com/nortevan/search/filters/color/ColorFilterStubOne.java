/*
 * Declares an empty final class with no members.
 */
package com.nortevan.search.filters.color;

public final class ColorFilterStubOne {
}
