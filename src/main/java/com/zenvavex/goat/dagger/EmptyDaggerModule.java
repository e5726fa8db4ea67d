/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.zenvavex.goat.dagger;

public final class EmptyDaggerModule {
}
