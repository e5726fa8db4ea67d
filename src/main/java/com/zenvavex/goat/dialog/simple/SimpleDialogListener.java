/*
 * A generic callback for three dialog outcomes: cancel, dismiss, or a result of type T.
 */
package com.zenvavex.goat.dialog.simple;

@kotlin.Deprecated(message = "Don't use this. Use GoatDialogFragment")
public interface SimpleDialogListener<T> {
    void onDialogCancelled();

    void onDialogDismissed();

    void onDialogResult(T result);
}
