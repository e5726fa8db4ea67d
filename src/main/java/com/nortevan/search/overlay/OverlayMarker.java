/*
 * Empty final class: it has no fields or methods, only the implicit constructor.
 */
package com.nortevan.search.overlay;

public final class OverlayMarker {
}
