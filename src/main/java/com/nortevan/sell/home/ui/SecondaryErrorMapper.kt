/*
 * Every Throwable, regardless of type, becomes OnRefresh(false), the same output as
 * RefreshErrorMapper.
 */
package com.nortevan.sell.home.ui

object SecondaryErrorMapper : Function1<Throwable, SellFragmentViewModel.Intent> {
    override fun invoke(it: Throwable): SellFragmentViewModel.Intent {
        return SellFragmentViewModel.Intent.OnRefresh(false)
    }

}
