/*
 * Shows a ticket count dialog by handing the state's count, earnings and a fixed list of earning
 * rules to an Epoxy controller that fills the recycler view. The binding is set in
 * onFinishInflate, and the adapter hookup and events flow both depend on it. Overlay and
 * done-button taps surface as GoBack, and the controller's ways-to-earn callback scrolls the list
 * to its end.
 */
package com.nortevan.blackfriday.profile.tickets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.nortevan.blackfriday.profile.R
import com.nortevan.blackfriday.profile.TicketEvent
import com.nortevan.blackfriday.profile.databinding.TicketCountDialogViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class TicketCountDialogView @JvmOverloads constructor(context: Context, attr: AttributeSet) : FrameLayout(context, attr), ViewRenderer<TicketCountState, TicketCountEvent>, TicketHistoryListener {

  private lateinit var binding: TicketCountDialogViewBinding

  /**
   * Created on first use in onFinishInflate, with this view as listener so the controller can call
   * onWaysToEarnClicked.
   */
  private val epoxyController: TicketHistoryEpoxyController by lazy {
    TicketHistoryEpoxyController(context, this)
  }

  /**
   * Rebuilt from string resources on every render; point amounts are passed as text, not numbers.
   */
  private fun getWaysToEarn(): List<TicketEvent> =
    listOf<TicketEvent>(
      TicketEvent(context.getString(R.string.earnEarlyMember), "250"),
      TicketEvent(context.getString(R.string.earnAliasSeller), "250"),
      TicketEvent(context.getString(R.string.earnPrevious), "100"),
      TicketEvent(context.getString(R.string.earnOnFeet), "100"),
      TicketEvent(context.getString(R.string.earnEarlyAccess), "50"),
      TicketEvent(context.getString(R.string.earnEarlyAccessShared), "25"),
      TicketEvent(context.getString(R.string.earnMemberNotif), "100"),
      TicketEvent(context.getString(R.string.earnNewMemberNotif), "100"),
      TicketEvent(context.getString(R.string.earnTerms), "50"),
      TicketEvent(context.getString(R.string.earnRaffleShared), "25"),
      TicketEvent(context.getString(R.string.earnDropEntered), "20"),
      TicketEvent(context.getString(R.string.earnDropIncorect), "20"),
      TicketEvent(context.getString(R.string.earnDropCorrect), "30"),
      TicketEvent(context.getString(R.string.earnDropShared), "25"),
      TicketEvent(context.getString(R.string.earnProfileViewed), "10"),
      TicketEvent(context.getString(R.string.earnSpaceShared), "25"),
      TicketEvent(context.getString(R.string.earnSpaceLike), "25"),
      TicketEvent(context.getString(R.string.earnSpaceLikeReceived), "25"),
      TicketEvent(context.getString(R.string.earnBlackoutPlayed), "100"),
      TicketEvent(context.getString(R.string.earnBlackoutTapped), "50"),
      TicketEvent(context.getString(R.string.earnBlackoutShared), "100")
    )

  /**
   * A buffer of one lets a single emission wait while a collector is busy instead of suspending
   * the emitter.
   */
  private val _events = MutableSharedFlow<TicketCountEvent>(extraBufferCapacity = 1)
  /**
   * Reads binding, so it must not be accessed before onFinishInflate; the merged flow is built and
   * shared once, on first access. The overlay and the done button both emit GoBack.
   */
  override val events: SharedFlow<TicketCountEvent> by lazy {
    // SharingStarted.Lazily starts collecting clicks at the first subscriber and keeps sharing
    // after that.
    merge(
      binding.fadeOverlay.clicks().map { TicketCountEvent.GoBack },
      binding.doneButton.clicks().map { TicketCountEvent.GoBack },
      _events.asSharedFlow()
    ).shareIn(MainScope(), SharingStarted.Lazily)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Must run before any binding access, because reading the lateinit field earlier throws.
    binding = TicketCountDialogViewBinding.bind(this)
    binding.ticketsCountRecyclerView.adapter = epoxyController.adapter
  }

  override fun onWaysToEarnClicked() {
    // Targets the final adapter position, so 22 items scroll to index 21.
    binding.ticketsCountRecyclerView.smoothScrollToPosition(epoxyController.adapter.itemCount - 1)
  }

  override fun render(state: TicketCountState) {
    // Hands over the whole data set each time, so the controller rebuilds from these three values.
    epoxyController.setData(
      state.ticketCount,
      state.ticketEarnings,
      getWaysToEarn()
    )
  }
}
