/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.interactivevideo.api;

public final class ApiMarker {
}
