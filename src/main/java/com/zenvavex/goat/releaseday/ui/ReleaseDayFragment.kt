/*
 * Hosts the release-day screen: a fragment that builds its dependency component on attach and then
 * shows a pager of release pages. onAttach must run first, because the grid host, the view model
 * and the pager adapter all come from that component. onViewCreated opens the pager on the page
 * passed to newInstance. It then follows ReleaseDayEventBus.releasesPages to switch pages later,
 * and onDestroyView drops that subscription.
 */
package com.zenvavex.goat.releaseday.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.R
import com.zenvavex.goat.grid.GridHost
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.mvi.AnalyticsFragment
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.releaseday.ReleaseDayComponent
import com.zenvavex.goat.releaseday.ReleaseDayComponent2
import com.zenvavex.goat.releaseday.ReleaseDayEventBus
import com.zenvavex.goat.releaseday.ReleaseDayGrid
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridModule
import com.zenvavex.goat.releaseday.domain.models.ReleaseDayFragmentViewModel
import com.zenvavex.goat.releaseday.domain.models.ReleaseDayFragmentViewModel.Event
import com.zenvavex.goat.releaseday.domain.models.ReleaseDayFragmentViewModel.Intent
import com.zenvavex.goat.releaseday.domain.models.ReleaseDayFragmentViewModel.ViewState
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.widget.AnchorBottomSheetBehavior
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class ReleaseDayFragment :
  AnalyticsFragment<ViewState, Intent, Event>(),
  GridHost.GridHostProvider {

  @Inject lateinit var featureFlagManager: FeatureFlagManager
  private lateinit var releaseDayComponent: ReleaseDayComponent2

  private val intentsSubject: PublishSubject<Intent> = PublishSubject.create()
  private val disposables = CompositeDisposable()
  private val bottomSheetCallback = BottomSheetCallback()

  override fun onAttach(context: Context) {

    releaseDayComponent = ReleaseDayComponent.builder()
      .setBaseComponent((context.applicationContext as GoatApplication).appConfig)
      .setFragmentManager(childFragmentManager)
      .setPromocodeRepoModule(AppHost.getComponent().promocodeRepoComponent())
      .setUserRepoModule(AppHost.getComponent().toUserRepoComponent())
      .setGridPresenter(ReleaseDayGrid {
        // Only the "CALENDAR" view type maps to a grid presenter, and any other string makes the
        // lambda throw. The lambda reads releaseDayComponent when it is called, so calling it
        // before build() returns would fail on the uninitialized lateinit.
        when (it) {
          "CALENDAR" -> releaseDayComponent.provideGridPresenter(ReleaseDayGridModule())
          else -> throw Throwable("This viewType is not supported by Explore Component")
        }
      })
      .build()

    // Building and injecting before super.onAttach sets releaseDayComponent and featureFlagManager
    // before the base class's attach logic runs.
    releaseDayComponent.inject(/* target = */ this)

    super.onAttach(context)
  }

  override val gridHost: GridHost
    get() = releaseDayComponent

  /**
   * A new provider is made on each access, but it returns the instance already stored for this
   * fragment. The factory is only used when no instance exists yet.
   */
  override val viewModel: StateViewModel<ViewState, Intent, Event>
    get() = ViewModelProvider(this, ReleaseDayFragmentViewModel.ViewModelFactory(releaseDayComponent))
      .get(ReleaseDayFragmentViewModel::class.java)

  override fun createIntents(): Observable<Intent> {
    // A PublishSubject passes subscribers only the intents emitted after they subscribe.
    return intentsSubject
  }

  override fun render(viewState: ViewState) {
  }

  override fun onEvent(event: Event) {
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.release_day_layout, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    bottomSheetBehavior?.setBottomSheetCallback(null)
    // Clearing stops the page-switching subscription made in onViewCreated. The container stays
    // usable for the next view.
    disposables.clear()
  }

  private var bottomSheetBehavior: AnchorBottomSheetBehavior<View>? = null

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {

    // The inflated layout root must be a ReleaseDayView, otherwise this cast throws
    // ClassCastException.
    view as ReleaseDayView
    val pager = view.pager
    val fragmentPagerAdapter = releaseDayComponent.getFragmentFactory()
    pager.adapter = fragmentPagerAdapter
    // Keeps every page but the current one alive. With the single CALENDAR page this is 0, which
    // ViewPager raises to its minimum of 1.
    pager.offscreenPageLimit = fragmentPagerAdapter.count - 1

    // With no argument the pager starts at page 0. Otherwise the stored ReleasesPage gives the
    // index by its ordinal, so CALENDAR gives 0.
    val startTabPosition = arguments?.getSerializable(START_TAB_POSITION_KEY)?.let {
      (it as ReleaseDayEventBus.ReleasesPage).ordinal
    } ?: 0

    pager.currentItem = startTabPosition

    disposables.add(
      ReleaseDayEventBus.releasesPages
        .subscribe({ pager.handler.post { pager.currentItem = it.ordinal } }, ErrorLogger)
    )
  }

  /**
   * Passed as the onError handler, so stream errors are logged rather than left unhandled.
   */
  private object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
      Timber.e(p1, "ExplorePageEventBus error")
    }
  }

  companion object {
    private const val START_TAB_POSITION_KEY = "com.zenvavex.goat.explore.ui.StartTabPosition"

    @JvmStatic
    fun newInstance(startTabPosition: ReleaseDayEventBus.ReleasesPage): Fragment = ReleaseDayFragment().apply {
      arguments = Bundle().apply {
        putSerializable(START_TAB_POSITION_KEY, startTabPosition)
      }
    }
  }
}
