/*
 * Presents the gift-shop screen: bind starts one data load and, alongside it, routes each user
 * action to the GiftShopCallbacks coordinator. The load fetches the shop by slug, then the first
 * emitted currency, then the user's credit, in that order, and publishes a single Content state.
 * Until then states stays Empty, and any failure goes to coordinator.showError, leaving the state
 * unchanged. Both jobs are children of bind's coroutineScope, so cancelling the caller cancels
 * them.
 */
package com.nortevan.giftshop

import com.zenvavex.goat.user.repo.SuspendUserRepository
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class GiftShopViewModel(
    private val getCurrencyInteractor: CurrencyInteractor,
    private val userRepository: SuspendUserRepository,
    private val coordinator: GiftShopCallbacks,
    private val slug: String,
    private val repository: GiftShopRepository,
) : Presenter<GiftShopState, GiftShopAction> {

    private val state = StateHolder<GiftShopState>(initialState = GiftShopState.Empty)

    override val states: StateFlow<GiftShopState?>
        get() = state.states

    /**
     * Collecting a SharedFlow never completes, so bind suspends until the calling coroutine is
     * cancelled.
     */
    override suspend fun bind(initialState: GiftShopState?, events: SharedFlow<GiftShopAction>) = coroutineScope {
        launch { loadData() }

        events.onEach { action ->
            when (action) {
                GiftShopAction.Back -> coordinator.goBack()
                GiftShopAction.Close -> coordinator.dismiss()
                is GiftShopAction.OpenProduct -> coordinator.openProduct(action.slug)
                is GiftShopAction.Share -> {
                    val url = action.shareLinkUrl
                    val asset = action.shareAsset
                    // Sharing needs both a link and an asset; shareText may be null.
                    if (url != null && asset != null) {
                        coordinator.share(url, asset, action.shareText)
                    } else {
                        coordinator.showError(IllegalStateException())
                    }
                }
            }
        }.launchIn(this)
    }

    private suspend fun loadData() {
        try {
            val giftShopData = repository.load(slug)
            // first() waits for the currency stream's first emission and then stops collecting, so
            // later currency changes are not reflected.
            val currency = getCurrencyInteractor.currencyStream().first()

            // goatCredit is null when the result has no user.
            val goatCredit = userRepository.fetchUserResultSuspend().user?.creditCents

            state.updateState(
                GiftShopState.Content(
                    giftShopData = giftShopData,
                    currency = currency,
                    goatCredit = goatCredit,
                    isLoading = false,
                )
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so that tearing down bind is not reported to the user as an
            // error.
            if (e is CancellationException) throw e
            coordinator.showError(e)
        }
    }

    /**
     * Builds a view model per slug and coordinator; its other dependencies come from the factory's
     * implementation.
     */
    fun interface Factory {
        fun create(slug: String, coordinator: GiftShopCallbacks): GiftShopViewModel
    }

}
