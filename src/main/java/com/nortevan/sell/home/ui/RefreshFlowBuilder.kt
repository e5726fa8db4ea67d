/*
 * Builds the reactive chain for a Refresh intent: the loaded user and the seller counts go through
 * UserCountsPairer and PairToLoadedMapper into a Loaded intent, a Throwable goes to
 * RefreshErrorHandler for a ShowError event and to RefreshErrorMapper for OnRefresh(false), and
 * OnRefresh(true) is handed to X.
 */
package com.nortevan.sell.home.ui

import com.nortevan.user.SellerCounts
import io.reactivex.l
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.c

class RefreshFlowBuilder(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.Refresh, l<*>> {
    override
    /**
     * The Refresh argument is not read, and every call builds a new chain.
     */
    fun invoke(it: SellFragmentViewModel.Intent.Refresh): l<*> {
        timber.log.a.a_4.a("ON REFRESH")
        // The flow is cold, so getSellerCounts runs only when the flow is collected, once per
        // collection.
        val sellerCountsFlow: Flow<SellerCounts> = flow {
            emit(viewModel.sellUserManager.getSellerCounts())
        }
        // Pairs the user with the seller counts, then maps the pair to a Loaded intent
        return io
            .reactivex
            .i.k0(
                viewModel.userInteractor.loadUser(),
                sellerCountsFlow.c()
            ) { userResult, sellerCounts -> UserCountsPairer(userResult, sellerCounts) }
            .M {
                PairToLoadedMapper(it)
            }
            .u {
                RefreshErrorHandler(viewModel)(it)
            }
            .R {
                RefreshErrorMapper(it)
            }
            .X(
                SellFragmentViewModel.Intent.OnRefresh(true)
            )
    }
}
