/*
 * Declares an empty final class with no members or behavior.
 */
package com.zenvavex.goat.shoppabledialog;

public final class ShoppableDialogMarker {}
