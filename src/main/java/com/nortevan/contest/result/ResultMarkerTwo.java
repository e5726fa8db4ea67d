/*
 * Declares an empty final class with no declared fields, methods or constructors.
 */
package com.nortevan.contest.result;

public final class ResultMarkerTwo {
}
