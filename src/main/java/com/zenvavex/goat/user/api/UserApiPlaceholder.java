/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.user.api;

public final class UserApiPlaceholder {}
