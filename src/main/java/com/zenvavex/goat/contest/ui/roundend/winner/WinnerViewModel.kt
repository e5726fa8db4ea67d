/*
 * Drives a contest winner screen: it loads one prize from a round, shows it, and turns purchase
 * and close taps into one-off events. State starts as loading with no prize until the fetch yields
 * a PrizeData intent. Taps are split by the two filters and throttled. They are answered through a
 * shared event subject, while the intent stream carries only NoOp. Purchase taps read the prize
 * from current state, so they do nothing before the round loads.
 */
package com.zenvavex.goat.contest.ui.roundend.winner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.contest.api.response.PrizeType2
import com.zenvavex.goat.contest.di.WinnerComponent
import com.zenvavex.goat.contest.interactor.ProductDetailInteractor
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.nortevan.analytics.contestPdpBuyNowTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class WinnerViewModel(
    private val roundId: String,
    private val prizeId: String,
    private val fromDeeplink: Boolean,
    private val contestRepository: ContestRepository,
    private val prizeProductInteractor: ProductDetailInteractor
) : StateViewModel<WinnerViewModel.ViewState, WinnerViewModel.Intent, WinnerViewModel.Event>() {

    data class ViewState(
        val roundId: String? = null,
        val prize: ContestRoundEntity.Prize? = null,
        val isLoading: Boolean
    )

    sealed class Intent {
        object PurchaseClicked : Intent()
        object CloseClicked : Intent()
        object NoOp : Intent()
        data class PrizeData(val prize: ContestRoundEntity.Prize) : Intent()
    }

    sealed class Event {
        data class Purchase(val product: ProductEntity) : Event()
        data class ShowError(val throwable: Throwable) : Event()
        object Dismiss : Event()
    }

    /**
     * A PublishSubject replays nothing, so an event is seen only by subscribers present when it is
     * sent.
     */
    private val eventsSubject = PublishSubject.create<Event>()

    override fun bindEvents(): Observable<Event> = eventsSubject

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { createInitialState() }

    override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent ->
        if (intent is Intent.PrizeData) {
            viewState.copy(prize = intent.prize, isLoading = false)
        } else viewState
    }

    // The round is loaded lazily on subscription; a failure is reported as a ShowError event.
    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> =
        Observable.mergeArray(Maybe.defer { fetchRound() }.toObservable().doOnError { eventsSubject.onNext(Event.ShowError(it)) }
            .map<Intent> { prize -> Intent.PrizeData(prize) }.onErrorReturnItem(Intent.NoOp), obs.publish {
            // publish shares one subscription to the intent stream between both branches. Each
            // branch drops repeat taps within 300 ms of the first, so taps at 0, 100 and 400 ms
            // pass only at 0 and 400.
            Observable.mergeArray(
                it.compose(PurchaseClickedFilter)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .flatMap(::purchaseFlow),
                it.compose(CloseClickedFilter)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .doOnNext { eventsSubject.onNext(Event.Dismiss) }
                    .map { Intent.NoOp }
            )
        })

    private fun fetchRound() = contestRepository.getContestRound(roundId)
        .map {
            // From a deeplink the prize is the first one marked as won; otherwise it is the first
            // whose id matches prizeId.
            val prize = if (fromDeeplink) {
                it.prizes?.firstOrNull { prize -> prize.isWinner }
            } else {
                it.prizes?.firstOrNull { prize -> prize.prizeId == prizeId }
            }
            // A null prize list or no match throws here, which bindIntents turns into a ShowError
            // event and a NoOp intent.
            prize ?: throw Exception("Prize not available")
        }

    private fun createInitialState(): ViewState =
        ViewState(roundId = roundId, prize = null, isLoading = true)

    // Product prizes are fetched and handed to the purchase flow; any other prize closes the screen.
    private fun purchaseFlow(it: Intent.PurchaseClicked): Observable<Intent.NoOp> {
        val prize = state.value?.prize
        val id = prize?.productId

        return if (prize == null) {
            Observable.just(Intent.NoOp)
        } else if (prize.prizeType == PrizeType2.PRODUCT && id != null) {
            // A failed product fetch emits ShowError and still yields NoOp, so the merged intent
            // stream stays alive for later taps.
            prizeProductInteractor.fetchProduct(id)
                .doOnSuccess { productEntity ->
                    logAnalyticsEvent(contestPdpBuyNowTap(productEntity.slug ?: ""))
                    eventsSubject.onNext(Event.Purchase(productEntity))
                }.doOnError { error -> eventsSubject.onNext(Event.ShowError(error)) }
                .toObservable().map { Intent.NoOp }.onErrorReturnItem(Intent.NoOp)
        } else {
            // Also reached when a product prize has no productId.
            eventsSubject.onNext(Event.Dismiss)
            Observable.just(Intent.NoOp)
        }

    }


    @Suppress("UNCHECKED_CAST")
    class Factory(private val component: WinnerComponent) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and returns the component's presenter cast to T, so it only fits
         * requests for this view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.winnerPresenter as T
    }
}
