/*
 * Takes only the user out of a UserResult and pairs it with the seller counts, user first, the
 * order PairToLoadedMapper expects when it destructures the pair.
 */
package com.nortevan.sell.home.ui

import com.nortevan.sell.UserResult
import com.nortevan.user.SellerCounts
import com.nortevan.user.User

object UserCountsPairer : Function2<UserResult, SellerCounts, Pair<User, SellerCounts>> {
    override fun invoke(
        userResult: UserResult,
        sellerCountsEntity: SellerCounts
    ): Pair<User, SellerCounts> = Pair(
        userResult.user,
        sellerCountsEntity
    )
}
