/*
 * Declares an empty final class with no fields, methods or behaviour of its own.
 */
package com.zenvavex.goat.dagger;

public final class FallbackEmptyStub {
}
