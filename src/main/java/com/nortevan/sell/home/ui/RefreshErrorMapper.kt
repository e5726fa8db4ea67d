/*
 * Maps any Throwable, whatever its type or message, to OnRefresh(false); the error itself is
 * discarded.
 */
package com.nortevan.sell.home.ui

object RefreshErrorMapper : Function1<Throwable, SellFragmentViewModel.Intent> {
    override fun invoke(it: Throwable): SellFragmentViewModel.Intent {
        return SellFragmentViewModel.Intent.OnRefresh(false)
    }

}
