/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.releaseday;

public final class ReleaseDayModule {
}
