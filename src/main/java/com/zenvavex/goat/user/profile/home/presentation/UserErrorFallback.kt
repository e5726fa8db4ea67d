package com.zenvavex.goat.user.profile.home.presentation

import com.zenvavex.goat.user.models.UserResult
import io.reactivex.functions.Function

/**
 * A failure to read the user is treated as no user signed in, so the user stream goes on.
 */
object UserErrorFallback : Function<Throwable, UserResult> {
    override fun apply(error: Throwable): UserResult = UserResult.LoggedOut
}
