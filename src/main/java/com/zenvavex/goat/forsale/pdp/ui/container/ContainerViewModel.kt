/*
 * Turns network connectivity changes and PubNub buying events into one-off Events, and takes
 * PubNub events only for a cached user with BlackFridayEnabled on. bindIntents merges the two
 * sources. Each source pushes into eventsSubject as a side effect and maps to Intent.Idle, and
 * bindEvents exposes that subject to the view. The reducer returns the state unchanged, so
 * ViewState keeps its defaults. Factory hands the component's view model to ViewModelProvider.
 */
package com.zenvavex.goat.forsale.pdp.ui.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import buying.event_bridge.events.v1alpha1.BuyingEvent
import com.zenvavex.goat.network.NetworkConnectivity
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit.StateViewModel
import com.nortevan.pubnub.PubNubClient
import io.reactivex.Observable
import java.util.concurrent.Callable
import kotlinx.coroutines.rx2.rxObservable

class ContainerViewModel(
    private val pubnubRepository: PubNubClient,
    private val featureFlagManager: FeatureFlagManager,
    private val userCache: UserCache
) : StateViewModel<ContainerViewModel.ViewState, ContainerViewModel.Intent, ContainerViewModel.Event>() {

    /**
     * Filled by the streams in bindIntents and read through bindEvents. A PublishSubject delivers
     * only events emitted after a subscriber attaches.
     */
    private val eventsSubject =
        io.reactivex.subjects.PublishSubject.create<Event>()

    override fun getInitialStateCallable() = Callable { ViewState() }

    override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, _ -> viewState }

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // A connectivity value of false emits ShowNoInternetError(true), and true emits
        // ShowNoInternetError(false).
        val networkEvents = NetworkConnectivity.connectivityChanges()
            .doOnNext { eventsSubject.onNext(Event.ShowNoInternetError(!it)) }
            .map { Intent.Idle }

        // If initialization or the event flow fails, onErrorResumeNext ends this branch without an
        // error, and network events keep flowing.
        val pubnub = if (userCache.read() != null && featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)) {
            if (pubnubRepository.isInitialized()) {
                pubnubEvents()
            } else {
                // PubNub has to be initialized before subscribing to its events
                rxObservable {
                    pubnubRepository.initialize()
                    send(Unit)
                }.flatMap { pubnubEvents() }
            }
                .doOnError { }
                .onErrorResumeNext(Observable.empty())
                .doOnNext { message -> eventsSubject.onNext(Event.OnPubNubMessageReceived(message)) }
                .map { Intent.Idle }
        } else {
            // Emits one Idle and completes, so after the merge only network events continue.
            Observable.just(Intent.Idle)
        }

        return Observable.mergeArray(
            networkEvents,
            pubnub
        )
    }

    /**
     * Reads the channel groups once, then relays each event until the flow ends or the subscriber
     * disposes.
     */
    private fun pubnubEvents(): Observable<BuyingEvent> = rxObservable {
        val channelGroups = pubnubRepository.getChannelGroups()
        pubnubRepository.getEventFlow(channelGroups).collect { send(it) }
    }

    override fun bindEvents(): Observable<Event> =
        eventsSubject.hide()

    data class ViewState(
        val surpriseDropId: String = "",
        val surpriseDropSlug: String = ""
    )

    sealed class Intent {
        object Idle: Intent()
    }

    sealed class Event {
        data class OnPubNubMessageReceived(val message: BuyingEvent): Event()
        data class ShowNoInternetError(val show: Boolean): Event()
    }

    internal class Factory(
        private val component: ContainerComponent2
    ): ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass, so the unchecked cast holds only when ContainerViewModel is
            // requested.
            return component.viewModel as T
        }
    }
}
