/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zenvavex.goat.shoppabledialog;

public final class ShoppableDialogStub {
}
