/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.zenvavex.goat.user.wants.conductor;

public final class WantsConductorEmpty {
}
