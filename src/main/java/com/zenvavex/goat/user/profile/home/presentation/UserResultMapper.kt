package com.zenvavex.goat.user.profile.home.presentation

import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.utils.centsToUsdString
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.invoke
import io.reactivex.functions.Function

/**
 * Maps the signed-in user to the credits the profile shows; a signed-out user has none.
 */
object UserResultMapper : Function<UserResult, Result2<UserProfileState>> {
    override fun apply(result: UserResult): Result2<UserProfileState> {
        val user = result.user
        return Result2.Transform { previous: UserProfileState ->
            previous.copy(cashOutCredits = user?.let { centsToUsdString(it.creditCents) })
        }
    }
}
