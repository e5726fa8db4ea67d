/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.zenvavex.goat.owns.add.api;

public final class AddOwnsApiStub {
}
