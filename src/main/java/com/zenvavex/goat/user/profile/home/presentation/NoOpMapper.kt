package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2
import io.reactivex.functions.Function

/**
 * Maps the end of a step whose work is already done (the space-create check navigates on its own)
 * to a completion that does nothing more.
 */
object NoOpMapper : Function<Unit, Result2<UserProfileState>> {
    override fun apply(ignored: Unit): Result2<UserProfileState> = Result2.Completion.noop
}
