/*
 * Turns a finished code resend into a successful CodeRequest intent.
 */
package com.zenvavex.goat.twofa.ui.codeinput

internal object RequestCodeSuccessMapper : (Unit) -> CodeInputIntent {
    override fun invoke(unit: Unit): CodeInputIntent = CodeInputIntent.CodeRequest(
        VerificationStatus.SUCCESS
    )
}
