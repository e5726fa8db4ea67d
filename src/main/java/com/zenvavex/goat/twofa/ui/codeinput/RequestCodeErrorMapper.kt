/*
 * Wraps a failed email code resend in an Error intent carrying the throwable.
 */
package com.zenvavex.goat.twofa.ui.codeinput

internal object RequestCodeErrorMapper : (Throwable) -> CodeInputIntent {
    override fun invoke(throwable: Throwable): CodeInputIntent = CodeInputIntent.Error(throwable)
}
