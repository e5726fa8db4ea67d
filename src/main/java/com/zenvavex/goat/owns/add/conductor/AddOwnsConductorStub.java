package com.zenvavex.goat.owns.add.conductor;

/**
 * Declares an empty final class with no declared fields or methods.
 */
public final class AddOwnsConductorStub {
}
