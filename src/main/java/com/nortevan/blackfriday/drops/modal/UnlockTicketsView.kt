/*
 * Renders an unlock-tickets modal state into this layout and turns user input into
 * UnlockTicketsEvent values. After inflation, listeners on the ticket-adding views and the slider
 * push events into a private shared flow. The public events flow merges those with cancel and root
 * clicks. render picks the type-I panel or the common panel, passes the required tickets to the
 * slider and reacts to the submitted and error flags. binding is set in onFinishInflate, so events
 * and render must not be used before then.
 */
package com.nortevan.blackfriday.drops.modal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.blackfriday.drops.databinding.UnlockTicketsViewBinding
import com.nortevan.blackfriday.modal.UnlockTicketsEvent
import com.nortevan.blackfriday.modal.UnlockTicketsState
import com.nortevan.entertickets.tickets.AddingTicketView
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class UnlockTicketsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewRenderer<UnlockTicketsState, UnlockTicketsEvent> {

    /**
     * One extra buffer slot lets the non-suspending tryEmit calls in the listeners succeed while a
     * collector is still busy with the previous event.
     */
    private val _events = MutableSharedFlow<UnlockTicketsEvent>(extraBufferCapacity = 1)
    private lateinit var binding: UnlockTicketsViewBinding


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UnlockTicketsViewBinding.bind(this)

        // The type-I view is wired on its own because the map only covers A to H.
        addingTicketsViews.forEach { (type, view) ->
            view.onTicketAddedListener = { _events.tryEmit(UnlockTicketsEvent.TicketsAdded(type, it)) }
        }
        binding.addingTicketsI.onTicketAddedListener =
            { _events.tryEmit(UnlockTicketsEvent.TicketsAdded(AchievementTicket.TicketType.I, it)) }

        binding.slider.onTicketsSubtracted = { type, changeInTickets ->
            _events.tryEmit(UnlockTicketsEvent.TicketSubtracted(type, changeInTickets))
        }
        binding.slider.setSlideOutListener {
            _events.tryEmit(UnlockTicketsEvent.Enter)
        }
        binding.slider.submittingListener = {
            _events.tryEmit(UnlockTicketsEvent.Submitted)
        }
    }

    // Taps on the cancel button or the root view both close the modal.
    override val events: SharedFlow<UnlockTicketsEvent> by lazy {
        // The lazy block is needed because binding is only set after inflation. shareIn with
        // Lazily subscribes to the clicks when the first collector arrives, and later collectors
        // share that one upstream.
        merge(
            merge(binding.cancelButton.clicks(), binding.root.clicks())
                .map { UnlockTicketsEvent.Back },
            _events
        ).shareIn(MainScope(), SharingStarted.Lazily)
    }

    override fun render(state: UnlockTicketsState) {
        // For example, required models [I] show the single type-I panel, while [A, I] or [B] show
        // the common panel.
        if (state.requiredTicketModels.size == 1 &&
            state.requiredTicketModels.first().type == AchievementTicket.TicketType.I
        ) {
            binding.addingTicketsI.visibility = VISIBLE
            binding.addingTicketsI.tickets = state.requiredTicketModels.first()
        } else {
            binding.commonTickets.visibility = VISIBLE
            // Models whose type has no entry in the map, such as I, are skipped by the safe call.
            state.ticketModels.forEach { ticketUiModel ->
                addingTicketsViews[ticketUiModel.type]?.tickets = ticketUiModel
            }
        }

        binding.slider.tickets = state.requiredTicketModels
        if (state.ticketsSubmitted) {
            binding.slider.onSubmissionSuccessful()
        }

        if (state.errorVisible) {
            binding.errorMessage.visibility = VISIBLE
            binding.slider.onSubmissionFailed()
        } else {
            binding.errorMessage.visibility = GONE
        }
    }

    /**
     * The getter builds a new map on each access by reading binding.
     */
    private val addingTicketsViews: Map<AchievementTicket.TicketType, AddingTicketView>
        get() = mapOf(
        AchievementTicket.TicketType.A to binding.addingTicketsA,
        AchievementTicket.TicketType.B to binding.addingTicketsB,
        AchievementTicket.TicketType.C to binding.addingTicketsC,
        AchievementTicket.TicketType.D to binding.addingTicketsD,
        AchievementTicket.TicketType.E to binding.addingTicketsE,
        AchievementTicket.TicketType.F to binding.addingTicketsF,
        AchievementTicket.TicketType.G to binding.addingTicketsG,
        AchievementTicket.TicketType.H to binding.addingTicketsH
    )
}
