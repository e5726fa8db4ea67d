/*
 * Declares an empty final class with no fields or methods, so it can serve only as a type name.
 */
package com.nortevan.search.landing;

public final class SearchLandingPlaceholder {
}
