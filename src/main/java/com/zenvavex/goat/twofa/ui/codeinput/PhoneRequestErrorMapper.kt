/*
 * Wraps any failure of the phone request stream in an Error intent.
 */
package com.zenvavex.goat.twofa.ui.codeinput

internal object PhoneRequestErrorMapper : (Throwable) -> CodeInputIntent {
    override fun invoke(throwable: Throwable): CodeInputIntent = CodeInputIntent.Error(throwable)
}
