/*
 * Declares a final class with no members, so it holds no state.
 */
package com.zenvavex.goat.user.storage.conductor;

public final class ConductorMarker {
}
