/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.webview.dialog.conductor;

public final class DialogReserved {
}
