/*
 * Ignores the user returned by verification and reports only a successful CodeVerification intent.
 */
package com.zenvavex.goat.twofa.ui.codeinput

import com.zenvavex.goat.user.models.User

internal object VerifyCodeSuccessMapper : (User) -> CodeInputIntent{
    override fun invoke(user: User): CodeInputIntent =
        CodeInputIntent.CodeVerification(VerificationStatus.SUCCESS)
}
