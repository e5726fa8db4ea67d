/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.zenvavex.goat.user.storage.conductor;

public final class ConductorAnchor {
}
