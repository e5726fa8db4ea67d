/*
 * Maps a completed phone request, which emits Unit, to a CodeRequest intent with SUCCESS status.
 */
package com.zenvavex.goat.twofa.ui.codeinput

internal object PhoneRequestSuccessMapper : (Unit) -> CodeInputIntent {
    override fun invoke(unit: Unit): CodeInputIntent =
        CodeInputIntent.CodeRequest(
            VerificationStatus.SUCCESS
        )
}
