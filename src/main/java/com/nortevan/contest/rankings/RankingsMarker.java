/*
 * Declares an empty final class with no declared fields, methods or constructors.
 */
package com.nortevan.contest.rankings;

public final class RankingsMarker {
}
