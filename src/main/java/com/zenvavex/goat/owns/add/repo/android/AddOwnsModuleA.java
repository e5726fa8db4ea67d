/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.zenvavex.goat.owns.add.repo.android;

public final class AddOwnsModuleA {}
