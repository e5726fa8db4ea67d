/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.micropost.api;

public final class MicropostApiPlaceholderC {
}
