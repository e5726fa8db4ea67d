/*
 * Wraps a failed code verification in an Error intent with its throwable.
 */
package com.zenvavex.goat.twofa.ui.codeinput

internal object VerifyCodeErrorMapper : (Throwable) -> CodeInputIntent {
    override fun invoke(throwable: Throwable): CodeInputIntent = CodeInputIntent.Error(throwable)
}
