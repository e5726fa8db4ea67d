/*
 * Declares an empty final class with no members, so other code can only refer to it as a type.
 */
package com.nortevan.search.landing;

public final class SearchLandingMarker {}
