/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.zenvavex.goat.pager.container.conductor;

public final class ConductorMarker {
}
