/*
 * Ignores the reloaded UserResult's contents and only passes UserReloaded to the view model's
 * intentSubject.
 */
package com.nortevan.sell.home.ui

import com.nortevan.sell.UserResult

class SecondaryLoadedHandler(private val viewModel: SellFragmentViewModel) :
    Function1<UserResult, Unit> {
    override fun invoke(userResult: UserResult) {
        viewModel.intentSubject.b(SellFragmentViewModel.Event.UserReloaded)
    }

}
