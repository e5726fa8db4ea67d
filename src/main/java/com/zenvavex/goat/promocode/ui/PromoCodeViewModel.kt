/*
 * Drives the promo code screen as a state machine. bindIntents merges connectivity losses, an
 * initial fetch, the stream of stored promo codes and the UI's intents into one Intent stream, and
 * getReducer folds each Intent into an immutable ViewState. Every code list, whether observed or
 * returned by an activation, passes through promoCodeSub, which resets the shared expandedCodes
 * list so only the first code is open. Expand and collapse intents then edit that same list and
 * publish a copy of it. Activation attempts run one at a time and end in either a new code list or
 * an InputError.
 */
package com.zenvavex.goat.promocode.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.network.NetworkConnectivity
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.PromocodeComponent
import com.zenvavex.goat.promocode.domain.PromocodeUseCase
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.nortevan.analytics.promoCodeRedeemTap
import com.nortevan.analytics.promoCodeShopNowTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class PromoCodeViewModel(
    private val promoCodeContext: PromocodeUseCase,
    private val tabLookupService: TabSelector
) : StateViewModel<PromoCodeViewModel.ViewState, PromoCodeViewModel.Intent, PromoCodeViewModel.Event>() {

    class Factory(private val component: PromocodeComponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored: whatever class is requested, the component's UI object is
            // returned through an unchecked cast.
            return component.getUiComponent() as T
        }
    }

    /**
     * promoCodes stays null until a PromoCodes intent arrives; expandedPromoCodesList holds the
     * code strings whose details are shown.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val promoCodes: List<PromoCode>? = null,
        val expandedPromoCodesList: List<String> = listOf(),
        val inputError: String? = null
    )

    sealed class Intent {
        //UI loading
        object Loading : Intent()
        object LoadingDone : Intent()

        data class PromoCodes(val codesList: List<PromoCode>?, val expandedCodesList: List<String>) : Intent()
        object AnalyticsTrigger : Intent()
        object NoOp : Intent()

        data class InputError(val errorMsg: String) : Intent()

        /**
         * A value of 1 expands the code; any other value collapses it.
         */
        data class PromoCodeDetailsVisibilityChange(val promoCode: String, val expandOrCollapse: Int) : Intent()
        data class ChangeEpoxyModel(val expandedCodesList: List<String>) : Intent()
        /**
         * A null or empty code never reaches the use case and yields an InputError instead.
         */
        data class ActivatePromoClick(val enteredCode: String?) : Intent()
    }

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { createInitialState() }

    /**
     * Intents not listed here, such as NoOp, AnalyticsTrigger and the click intents, leave the
     * state unchanged.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState = { state, intent ->
            when (intent) {
                is Intent.Loading -> {
                    state.copy(isLoading = true, inputError = null)
                }
                is Intent.LoadingDone -> {
                    state.copy(isLoading = false, inputError = null)
                }
                is Intent.PromoCodes -> {
                    // Builds a fresh state rather than copying, so isLoading drops to false and
                    // inputError clears: a state of (isLoading=true, inputError="x") becomes
                    // (false, null) with the new lists.
                    ViewState(expandedPromoCodesList = intent.expandedCodesList, promoCodes = intent.codesList)
                }
                is Intent.ChangeEpoxyModel -> {
                    state.copy(expandedPromoCodesList = intent.expandedCodesList, inputError = null)
                }
                is Intent.InputError -> {
                    state.copy(inputError = intent.errorMsg)
                }
                else -> state
            }
        }

    sealed class Event {
        object Acknowledged : Event()
    }

    /**
     * A PublishSubject does not replay, so an event emitted while nothing is subscribed is lost;
     * hide() keeps callers from pushing events into it.
     */
    private val eventsSubject = io.reactivex.subjects.PublishSubject.create<Event>()

    override fun bindEvents(): Observable<Event> = eventsSubject.hide()

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // Only transitions to "no connection" pass. Each one emits an Acknowledged event as a side
        // effect and becomes a NoOp, which the reducer ignores.
        val disconnectedIntet = NetworkConnectivity.connectivityChanges()
            .filter { hasConnection -> !hasConnection }
            .doOnNext {
                eventsSubject.onNext(Event.Acknowledged)
            }.map { Intent.NoOp }

        // Emits Loading first; if the fetch fails, the error is swallowed and becomes LoadingDone
        // so the merged stream keeps running.
        val fetchOnIntents = promoCodeContext.fetchPromoCodes(true)
            .toObservable<Intent>()
            .onErrorReturnItem(Intent.LoadingDone)
            .startWith(Intent.Loading)

        val observeFetchedPromoCodes = promoCodeContext.observePromoCodes()
            .compose(promoCodeSub)

        return Observable.mergeArray<Intent>(
            disconnectedIntet,
            fetchOnIntents,
            obs.publish {
                val handleExpansionCollapseIntent = it.compose { upstream ->
                    upstream.ofType(Intent.PromoCodeDetailsVisibilityChange::class.java)
                }.flatMap { intent ->
                    if (intent.expandOrCollapse == 1) {
                        // Adding a code that is already present stores it twice, and remove drops
                        // only one copy: expanding "A" twice and collapsing once leaves "A"
                        // expanded.
                        expandedCodes.add(intent.promoCode)
                    } else {
                        expandedCodes.remove(intent.promoCode)
                    }
                    // toList() emits a snapshot, so later edits to expandedCodes do not alter a
                    // state that was already reduced.
                    Observable.just(Intent.ChangeEpoxyModel(expandedCodes.toList()))
                }

                val trackAnalyticsIntent = it.compose { upstream ->
                    upstream.ofType(Intent.AnalyticsTrigger::class.java)
                }
                    .doOnNext {
                        logAnalyticsEvent(promoCodeShopNowTap())
                    }

                val handleActivatePromoCode = it.compose { upstream ->
                    upstream.ofType(Intent.ActivatePromoClick::class.java)
                }.concatMap { activateIntent ->
                    val code = activateIntent.enteredCode
                    // The analytics call gets a default PromoCode, whose null fields
                    // logPromoCodeAnalytics reports as "" and 0.
                    if (code.isNullOrEmpty())  {
                        logPromoCodeAnalytics(PromoCode(), "invalid")
                        Observable.just<Intent>(Intent.InputError("No code entered!"))
                    } else {
                        // firstOrError takes the first intent from the activation; any error
                        // it raises lands in the onErrorReturn below.
                        promoCodeContext
                            .activatePromoCode(code)
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .doOnNext {
                                // An empty result list makes first() throw, which the handler
                                // reports as an invalid code.
                                logPromoCodeAnalytics(it.first(), "valid")
                            }
                            .compose(promoCodeSub)
                            .firstOrError()
                            .onErrorReturn { e ->
                                Intent.LoadingDone
                                logPromoCodeAnalytics(PromoCode(code = code), "invalid")
                                // The error message comes from the cause when there is one, else the
                                // fixed text; a checked error (a NetworkError with the server's text)
                                // counts as its own cause.
                                val cause = if (e is RuntimeException) e.cause else e
                                Intent.InputError((cause?.message ?: "Promo code is invalid"))
                            }
                            .toObservable()
                    }
                }
                    .startWith(Intent.Loading)

                // The Loading from startWith is emitted once, when this branch is subscribed, not
                // before each activation.
                Observable.mergeArray(handleExpansionCollapseIntent, handleActivatePromoCode, trackAnalyticsIntent)
            },
            observeFetchedPromoCodes)
    }

    //Expanded codes to represent on the UI, can be many
    private val expandedCodes: MutableList<String> = mutableListOf()

    private fun createInitialState(): ViewState = ViewState()

    /**
     * Null code and value fall back to "" and 0 so the event always has both fields.
     */
    private fun logPromoCodeAnalytics(promoCode: PromoCode, validity: String) =
        logAnalyticsEvent(promoCodeRedeemTap(promoCode.code ?: "", promoCode.valueCents ?: 0, validity))

    private fun Observable<List<PromoCode>>.composePromoCodes(): ObservableSource<Intent> = this
        .map<Intent> {
            // Clearing first means each new list resets expansion: a list [A, B] leaves only A
            // expanded, and an empty list leaves none.
            expandedCodes.clear()
            if (it.isNotEmpty()) {
                // The !! throws if the first code has a null code, which turns into a stream
                // error.
                expandedCodes.add(it.first().code!!)
            }
            Intent.PromoCodes(it, expandedCodes.toList())
        }
        .doOnNext { Intent.LoadingDone }
        .observeOn(Schedulers.io())
        .doOnError { Intent.LoadingDone }

    /**
     * Shared by the stored-code stream and by each activation result, so both paths reset
     * expandedCodes in the same way.
     */
    private val promoCodeSub: ObservableTransformer<List<PromoCode>, Intent> =
        ObservableTransformer { upstream -> upstream.composePromoCodes() }
}
