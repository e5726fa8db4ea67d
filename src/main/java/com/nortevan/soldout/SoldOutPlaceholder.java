/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.nortevan.soldout;

public final class SoldOutPlaceholder {
}
