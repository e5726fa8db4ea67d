/*
 * Renders RaffleTicketsState into the raffle tickets modal and exposes user actions as one events
 * flow. Child widgets and the size list push events into eventsFlow, which events merges with
 * cancel and background clicks and shares on the main scope while collected. Inflation must finish
 * before render or events is used, since both read binding.
 */
package com.nortevan.entertickets.modal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.entertickets.EntertainmentDimens
import com.nortevan.entertickets.PrizeSizeSelectedListener
import com.nortevan.entertickets.RaffleStringIds
import com.nortevan.entertickets.availablesizes.AvailableSizesEpoxyController
import com.nortevan.entertickets.availablesizes.SpacingItemDecoration
import com.nortevan.entertickets.databinding.RaffleTicketsBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.presentation.modal.ModalActionHandler
import com.nortevan.presentation.modal.ModalBindings
import com.nortevan.presentation.modal.ModalStateMapper
import com.nortevan.presentation.modal.RaffleTicketsState
import com.nortevan.presentation.modal.SizeSelected
import com.nortevan.presentation.modal.TicketAddedEvent
import com.nortevan.presentation.modal.TicketsSubtractedEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

internal class RaffleTicketsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
  ViewRenderer<RaffleTicketsState, Any>,
  PrizeSizeSelectedListener {

  private lateinit var binding: RaffleTicketsBinding

  private val sizesController = AvailableSizesEpoxyController(this)

  /**
   * Holds one event beyond what collectors have taken; tryEmit returns false and drops the event
   * when that slot is full, and with no collector an emission is lost because nothing is replayed.
   */
  private val eventsFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

  override fun render(state: RaffleTicketsState) {
    binding.footerText.text = resources.getString(RaffleStringIds.raffle_tickets_footer, state.sizeUnit, state.gender)

    // With no sizes the size content is hidden but keeps its layout space as INVISIBLE; otherwise
    // the Epoxy controller rebuilds the chips from the sizes and the current selection.
    if (state.availableSizes.isEmpty()) {
      binding.contentGroup.visibility = INVISIBLE
    } else {
      binding.contentGroup.visibility = VISIBLE
      sizesController.setData(state.availableSizes, state.selectedSize)
    }

    binding.addingTicket.setTickets(state.ticketsModel)
    binding.slider.setTicket(state.ticketsModel)

    // The slider is usable when there is nothing to choose or a size is chosen: sizes [S, M] with
    // selectedSize null or empty disable it, while an empty size list enables it.
    binding.slider.setToggleEnabled(state.availableSizes.isEmpty() || !state.selectedSize.isNullOrEmpty())

    // Success and failure are passed to the slider on every render whose state has the flag set,
    // so a repeated state tells the slider again.
    if (state.isTicketsSubmitted) {
      binding.slider.onSubmissionSuccessful()
    }

    if (state.isErrorVisible) {
      binding.subtitle.visibility = VISIBLE
      binding.slider.onSubmissionFailed()
    } else {
      binding.subtitle.visibility = GONE
    }
  }

  override fun onSizeSelected(selectedSize: String?) {
    eventsFlow.tryEmit(SizeSelected(selectedSize))
  }

  /**
   * Lazy because binding exists only after onFinishInflate; the first access builds the merged
   * flow once and later reads reuse it.
   */
  override val events: SharedFlow<Any> by lazy {
    merge(
      merge(binding.cancelButton.clicks(), binding.root.clicks()).map { ModalStateMapper },
      eventsFlow,
    ).shareIn(MainScope(), SharingStarted.WhileSubscribed())
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = RaffleTicketsBinding.bind(this).apply {
      ticketList.let {
        // Sizes scroll horizontally, with the available_sizes_spacing dimension applied between
        // items.
        it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
        it.adapter = sizesController.adapter
        it.addItemDecoration(
          SpacingItemDecoration(it.resources.getDimensionPixelSize(EntertainmentDimens.available_sizes_spacing))
        )
      }

      addingTicket.setOnTicketAddedListener { eventsFlow.tryEmit(TicketAddedEvent(it)) }
      slider.setOnTicketsSubtracted { eventsFlow.tryEmit(TicketsSubtractedEvent(it)) }
      slider.setSlideOutListener {
        eventsFlow.tryEmit(ModalActionHandler)
      }
      slider.setSubmittingListener {
        eventsFlow.tryEmit(ModalBindings)
      }

      cancelButton.setOnClickListener(::onCancelClicked)
      root.setOnClickListener(::onBackgroundClicked)
    }
  }

  private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    eventsFlow.tryEmit(ModalStateMapper)
  }

  private fun onBackgroundClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    eventsFlow.tryEmit(ModalStateMapper)
  }
}
