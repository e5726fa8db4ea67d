/*
 * Builds a Loaded intent straight from userResult.user and the counts, giving the same Loaded as
 * UserCountsPairer followed by PairToLoadedMapper, in one step.
 */
package com.nortevan.sell.home.ui

import com.nortevan.sell.UserResult
import com.nortevan.user.SellerCounts

object SellerCountsCombiner :
    Function2<UserResult, SellerCounts, SellFragmentViewModel.Intent.Loaded> {
    override fun invoke(
        userResult: UserResult,
        sellerCountsEntity: SellerCounts
    ): SellFragmentViewModel.Intent.Loaded {
        return SellFragmentViewModel.Intent.Loaded(
            userResult.user,
            sellerCountsEntity
        )
    }
}
