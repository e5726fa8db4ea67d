/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.main.reworked;

public final class ReworkedPlaceholderC {
}
