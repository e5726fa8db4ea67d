/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.zenvavex.goat.user;

public final class EmptyMarker {}
