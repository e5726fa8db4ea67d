package com.zenvavex.goat.user.profile.home.presentation

import com.zenvavex.goat.user.offers.models.response.ExpiringOffersResponse
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.invoke
import io.reactivex.functions.Function

/**
 * Maps the count of offers expiring soon to the offers row's badge text; none hides the badge.
 */
object ExpiringOffersMapper : Function<ExpiringOffersResponse, Result2<UserProfileState>> {
    override fun apply(response: ExpiringOffersResponse): Result2<UserProfileState> {
        val count = response.expiringSoon.takeIf { it > 0 }?.toString()
        return Result2.Transform { previous: UserProfileState ->
            previous.copy(expiringOffersCount = count)
        }
    }
}
