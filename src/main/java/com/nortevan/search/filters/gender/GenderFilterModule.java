/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.nortevan.search.filters.gender;

public final class GenderFilterModule {
}
