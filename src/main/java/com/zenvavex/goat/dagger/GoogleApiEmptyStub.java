package com.zenvavex.goat.dagger;

/**
 * Has no fields or methods, so it carries nothing to use.
 */
public final class GoogleApiEmptyStub {
}
