/*
 * Drives the discovery feed screen: intents are folded by the reducer into ViewState, and one-off
 * events are pushed through a subject. bindIntents merges the raw intent stream with derived
 * streams. Banner clicks are logged, throttled and may emit FaqOpened. Refresh clicks become
 * RefreshRequested. One global banner lookup becomes ShowGlobalBanner.
 */
package com.zenvavex.goat.discoveryfeed.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.banners.GlobalBanner
import com.zenvavex.goat.discoveryfeed.di.DiscoveryFeedComponent
import com.zenvavex.goat.discoveryfeed.domain.GlobalBannerSource
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedViewModel.Event
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedViewModel.Intent
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedViewModel.Intent.NoOp
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedViewModel.Intent.RefreshRequested
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedViewModel.Intent.ShowContestBanner
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedViewModel.Intent.ShowGlobalBanner
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedViewModel.ViewState
import com.zenvavex.goat.globalbanner.interactor.BannerResult
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class DiscoveryFeedViewModel(
  private val discoveryFeedContext: GlobalBannerSource
) : StateViewModel<ViewState, Intent, Event>() {

  /**
   * checkedForGlobalBanner turns true on any ShowGlobalBanner, even with a null banner, so "no
   * banner" can be told apart from "not looked up yet".
   */
  data class ViewState(
    val contestBanner: String? = null,
    val globalBanner: GlobalBanner? = null,
    val refreshCount: Int = 0,
    val checkedForGlobalBanner: Boolean = false
  )

  sealed class Event {
    object FaqOpened : Event()
  }

  sealed class Intent {
    object RefreshClick : Intent()
    object RefreshRequested : Intent()
    data class ShowContestBanner(val contestBanner: String?) : Intent()
    data class ShowGlobalBanner(val globalBanner: GlobalBanner?) : Intent()
    data class OnGlobalBannerClick(val link: String?) : Intent()
    object NoOp : Intent()
  }

  /**
   * modelClass is ignored; the component's presenter is cast to T, so the requested class must
   * match what getFeedPresenter returns.
   */
  class Factory(private val component: DiscoveryFeedComponent) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
      component.getFeedPresenter() as T
  }

  /**
   * RefreshClick, OnGlobalBannerClick and NoOp fall to the else branch and leave state unchanged.
   * RefreshRequested raises refreshCount, for example from 2 to 3, so every refresh shows up as a
   * new state.
   */
  override fun getReducer(): (ViewState, Intent) -> ViewState =
    { viewState, intent ->
      when (intent) {
        is ShowContestBanner -> {
          viewState.copy(contestBanner = intent.contestBanner)
        }
        is ShowGlobalBanner -> {
          viewState.copy(
            globalBanner = intent.globalBanner,
            checkedForGlobalBanner = true
          )
        }
        is RefreshRequested -> {
          viewState.copy(
            refreshCount = viewState.refreshCount + 1
          )
        }
        else -> {
          viewState
        }
      }
    }

  override fun getInitialStateCallable(): Callable<ViewState> =
    Callable { ViewState() }

  override fun bindEvents(): Observable<Event> {
    return eventsSubject.hide().observeOn(AndroidSchedulers.mainThread())
  }

  override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {

    // Only OnGlobalBannerClick passes, and throttleFirst keeps the first in each 500 ms window:
    // taps at 0 and 200 ms give one intent. FaqOpened is sent only when link equals "faq".
    val faqTapEvent = obs
      .compose { intents ->
        intents.ofType(Intent.OnGlobalBannerClick::class.java)
          .doOnNext { intent -> Timber.tag("INTENT-LOGGER").d(intent.javaClass.simpleName) }
      }
      .throttleFirst(500, TimeUnit.MILLISECONDS)
      .doOnNext { intent ->
        if (intent.link == "faq") {
          eventsSubject.onNext(Event.FaqOpened)
        }
      }

    val refreshTap = obs.compose { intents ->
      intents.ofType(Intent.RefreshClick::class.java)
        .doOnNext { intent -> Timber.tag("INTENT-LOGGER").d(intent.javaClass.simpleName) }
    }.map<Intent> { RefreshRequested }

    // Any result other than Success still yields ShowGlobalBanner(null), which marks the banner as
    // checked.
    val showGlobalBanners = discoveryFeedContext.getGlobalBanner().toObservable().map<Intent> {
      if (it is BannerResult.Success) {
        ShowGlobalBanner(it.banner)
      } else {
        ShowGlobalBanner(null)
      }
    }

    // obs is merged in unchanged, so every raw intent also reaches the reducer. A failed banner
    // lookup becomes NoOp, which the filter drops, so checkedForGlobalBanner stays false in that
    // case.
    return Observable.mergeArray(
      obs,
      faqTapEvent,
      showGlobalBanners.onErrorReturn { NoOp },
      refreshTap
    ).filter { it != NoOp }
  }

  companion object

  /**
   * A PublishSubject replays nothing, so a FaqOpened sent before bindEvents is subscribed is lost.
   */
  private val eventsSubject = PublishSubject.create<Event>()

}
