/*
 * Builds the chain for a ReloadUser intent on reloadUser(): a result sends UserReloaded and maps
 * to OnRefresh(false), a Throwable sends ShowError and also maps to OnRefresh(false), and
 * OnRefresh(true) goes to X.
 */
package com.nortevan.sell.home.ui

import io.reactivex.l

class SecondaryRefreshFlowBuilder(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.ReloadUser, l<*>> {
    override fun invoke(it: SellFragmentViewModel.Intent.ReloadUser): l<*> {
        return viewModel.userInteractor.reloadUser()
            .v { SecondaryLoadedHandler(viewModel)(it) }
            .M { SecondaryUserMapper(it) }
            .u { SecondaryErrorHandler(viewModel)(it) }
            .R { SecondaryErrorMapper(it) }
            .X(SellFragmentViewModel.Intent.OnRefresh(true))
    }


}
