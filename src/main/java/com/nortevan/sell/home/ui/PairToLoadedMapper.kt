/*
 * Unpacks a (User, SellerCounts) pair and wraps both, in that order, into a Loaded intent;
 * RefreshFlowBuilder uses it after UserCountsPairer.
 */
package com.nortevan.sell.home.ui

import com.nortevan.user.SellerCounts
import com.nortevan.user.User

object PairToLoadedMapper : Function1<Pair<User, SellerCounts>, SellFragmentViewModel.Intent> {

    override fun invoke(pair: Pair<User, SellerCounts>): SellFragmentViewModel.Intent {
        val (user, sellerCounts) = pair
        return SellFragmentViewModel.Intent.Loaded(user, sellerCounts)
    }
}
