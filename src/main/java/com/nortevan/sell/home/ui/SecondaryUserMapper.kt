/*
 * Discards the UserResult and yields OnRefresh(false), the same intent the error path in
 * SecondaryRefreshFlowBuilder produces.
 */
package com.nortevan.sell.home.ui

import com.nortevan.sell.UserResult

object SecondaryUserMapper : Function1<UserResult, SellFragmentViewModel.Intent> {
    override fun invoke(it: UserResult): SellFragmentViewModel.Intent {
        return SellFragmentViewModel.Intent.OnRefresh(false)
    }

}
