/*
 * Shows the ticket history in a bottom sheet, driven by an MVI view model. User actions become
 * Intents, which createIntents merges into one stream: a Load on start and on each refresh click,
 * a Refresh from the how-to-earn button, and LoadNextPage from the scroll listener through
 * intentSubject. render maps each ViewState to visibility, formatted ticket counts and list data.
 * onEvent handles one-off events by navigating or by showing an error dialog. The binding is set
 * only in onViewCreated, so render and createIntents must run after it.
 */
package com.zenvavex.goat.contest.ui.history

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.pushWithFadeHandlers
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.contest.ColorRes
import com.zenvavex.goat.contest.ContestDimens
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.databinding.ContestActivityBinding
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Event
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Factory
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Intent
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.ViewState
import com.zenvavex.goat.contest.ui.history.epoxy.TicketHistoryEpoxyController
import com.zenvavex.goat.contest.ui.howto.HowToEarnFragment
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.view.DividerItemDecoration
import com.zenvavex.goat.widget.EndlessScrollListener
import com.nortevan.flyknit.StateViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat
import javax.inject.Inject

class TicketHistoryFragment : BaseMviController<ViewState, Intent, Event>() {

  @Inject
  protected lateinit var appRouter: Router

  /**
   * Null until onViewCreated; getBinding throws if it is read before then.
   */
  private var binding: ContestActivityBinding? = null

  private val diComponent: BlackFridayComponent by lazy {
    BlackFridayComponent.createComponent((activity!!.application as GoatApplication).appConfig)
  }

  /**
   * Carries intents raised by view callbacks into the stream from createIntents.
   */
  private val intentSubject: PublishSubject<Intent> = PublishSubject.create()

  private val epoxyController = TicketHistoryEpoxyController()

  override val layoutRes: Int = ContestLayouts.ticketHistory

  private fun getBinding(): ContestActivityBinding {
    return binding!!
  }

  override val viewModel: StateViewModel<ViewState, Intent, Event> get() {
    return getViewModelProvider(Factory(diComponent)).get(TicketHistoryViewModel::class.java)
  }

  override fun onAttach(view: View) {
    // Injection runs before the base attach, so the injected fields are already set when that
    // logic runs.
    diComponent.injectTicketHistory(this)
    super.onAttach(view)
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)

    binding = ContestActivityBinding.bind(view)
    val behavior = BottomSheetBehavior.from(getBinding().bottomSheetView)
    // With collapsing skipped and hiding allowed, a downward drag goes straight to hidden, which
    // the callback turns into a back press.
    behavior.skipCollapsed = true
    behavior.isHideable = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(
          bottomSheet: View,
          slideOffset: Float
      ) {
      }

      @SuppressLint("SwitchIntDef")
      override fun onStateChanged(
          bottomSheetView: View,
          newState: Int
      ) {
        when (newState) {
          // Half expansion is not kept; the sheet snaps back to fully expanded.
          BottomSheetBehavior.STATE_HALF_EXPANDED -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
          // Hiding the sheet closes the screen through the activity's back handling.
          BottomSheetBehavior.STATE_HIDDEN -> activity?.onBackPressed()
        }
      }
    })
    getBinding().ticketsHistoryRecyclerView.adapter = epoxyController.adapter
    // If resources is null, the divider height and margin fall back to 0.
    getBinding().ticketsHistoryRecyclerView.addItemDecoration(
        DividerItemDecoration(
            view.context.getColor(ColorRes.divider),
            resources?.getDimensionPixelSize(ContestDimens.dividerHeight) ?: 0,
            resources?.getDimensionPixelSize(ContestDimens.dividerMargin) ?: 0
        )
    )
    // Requests the next page when the list is scrolled near its end.
    getBinding().ticketsHistoryRecyclerView.addOnScrollListener(
        object : EndlessScrollListener(getBinding().ticketsHistoryRecyclerView.layoutManager as LinearLayoutManager) {
          override fun onLoadMore(
            page: Int,
            totalItemsCount: Int
          ) {
            // The page number and item count are not passed on; only the LoadNextPage intent is
            // emitted.
            intentSubject.onNext(Intent.LoadNextPage)
          }
        }
    )
  }

  override fun render(viewState: ViewState) {
    // A failed state hides the panel and the list and shows only the refresh button; any other
    // state does the reverse.
    getBinding().loadedPanelContents.visibility = if (viewState.hasFailed()) View.GONE else View.VISIBLE
    getBinding().ticketsHistoryRecyclerView.visibility = if (viewState.hasFailed()) View.GONE else View.VISIBLE
    getBinding().refreshButton.visibility =
      if (viewState.hasFailed()) View.VISIBLE else View.GONE

    // Integer formatting groups digits for the default locale, so 12345 shows as "12,345" in a US
    // locale; a null count leaves the text null.
    val format = NumberFormat.getIntegerInstance()

    getBinding().titleView.text = viewState.availableTickets?.let { format.format(it) }
    getBinding().startText.text = viewState.totalEarnedTickets?.let { format.format(it) }

    getBinding().ticketHistoryProgressBar.visibility =
      if (viewState.isLoading()) View.VISIBLE else View.GONE

    // Each render passes the histories to the controller together with the loading and load-more
    // flags.
    epoxyController.setData(
        TicketHistoryEpoxyController.TicketHistoryData(
            viewState.ticketHistories
        ),
        viewState.isLoading(),
        viewState.isLoadMore
    )
  }

  override fun onEvent(event: Event) {
    // ResetList replaces the root with the how-to-earn screen; ShowError tags its dialog with the
    // event class name.
    when (event) {
      is Event.ResetList -> openHowToEarn()
      is Event.ShowError -> showError(event.throwable, Event.ShowError::class.java.name)
    }
  }

  private fun showError(throwable: Throwable, tag: String) {
    // Shows the error dialog over the screen, which stays in place behind it.
    router.pushWithFadeHandlers(
        GoatDialogController.create(activity!!, throwable, tag = tag),
        false
    )
  }

  private fun openHowToEarn() {
    router.setRootWithConfiguredFadeHandlers(HowToEarnFragment(), false)
  }

  override fun createIntents(): Observable<Intent> {
    // startWith emits one Load on subscription, so the first page is requested as soon as intents
    // are bound, before any click.
    val refreshSignal = getBinding().refreshButton.clicks()
        .map { Intent.Load }
        .startWith(Intent.Load)
    // The how-to-earn button sends a Refresh intent; the only navigation to that screen here goes
    // through the ResetList event in onEvent.
    val howToEarnClicks = getBinding().howToEarnTicketsButton.clicks()
        .map { Intent.Refresh }
    return Observable.merge(refreshSignal, howToEarnClicks, intentSubject)
  }
}
