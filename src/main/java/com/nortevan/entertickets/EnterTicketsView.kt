/*
 * Renders an EnterTicketsState into a prize-entry screen and exposes every user input as one
 * SharedFlow of EnterTicketsAction. onFinishInflate binds the layout, sets up the horizontal size
 * list and installs auto-repeat touch listeners; render then fills the views from each state and
 * keeps it in lastState. Button clicks reach events through small Flow wrapper classes, while size
 * selections, header-span taps and auto-repeat ticks go through eventFlow. EnterClicks reads
 * lastState when a click arrives, so render must have run before the enter control is tapped.
 */
package com.nortevan.entertickets

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.nortevan.blackfriday.PrizeType
import com.nortevan.entertickets.availablesizes.AvailableSizesEpoxyController
import com.zenvavex.goat.common.adapter.size.SpacingItemDecoration
import com.nortevan.raffle.RaffleStringIds
import com.nortevan.entertickets.databinding.EnterTicketsBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.presentation.EnterTicketsAction
import com.nortevan.presentation.EnterTicketsState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class EnterTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), ViewRenderer<EnterTicketsState, EnterTicketsAction>, PrizeSizeSelectedListener {

    private val sizesController = AvailableSizesEpoxyController(this)
    /**
     * The one slot of extra buffer lets tryEmit from plain callbacks succeed while a single action
     * waits for a slow collector; when that slot is full tryEmit returns false and the action is
     * lost, and actions emitted with no collector are not kept.
     */
    private val eventFlow = MutableSharedFlow<EnterTicketsAction>(extraBufferCapacity = 1)
    private lateinit var binding: EnterTicketsBinding
    private val incrementTicketsButton: TextView
        get() = binding.dateText
    private val decrementTicketsButton: TextView
        get() = binding.venueText
    private val raffleWinnerNotice: TextView
        get() = binding.descriptionText
    /**
     * Reading this before the first render throws UninitializedPropertyAccessException, which
     * EnterClicks would hit on an early tap.
     */
    private lateinit var lastState: EnterTicketsState

    override fun onSizeSelected(selectedSize: String?) {
        eventFlow.tryEmit(EnterTicketsAction.PrizeSizeSelected(selectedSize))
    }

    override fun render(state: EnterTicketsState) {
        lastState = state

        // With a null contestPrize no view is touched and only lastState changes.
        state.contestPrize?.let { contestPrize ->
            Glide
                .with(context)
                .load(contestPrize.mediaAssets.firstOrNull()?.imageUrl ?: "")
                .placeholder(EnterTicketsDrawableIds.iconDrawable)
                .into(binding.imageView)

            val fullText: String = context.getString(RaffleStringIds.applyAllTickets)
            val spannableEnterPickupText =
                SpannableString(fullText).apply {
                    // The span covers the whole string, so a tap anywhere on the header text emits
                    // Dismiss.
                    setSpan(ApplyAllSpan(this@EnterTicketsView), 0, fullText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            binding.headerText.apply {
                text = spannableEnterPickupText
                // Without LinkMovementMethod the ClickableSpan would never receive the tap.
                movementMethod = LinkMovementMethod.getInstance()
            }

            incrementTicketsButton.isEnabled = state.isIncrementEnabled
            decrementTicketsButton.isEnabled = state.isDecrementEnabled

            binding.messageText.text = contestPrize.prizeName

            // The cent amount is divided by 100 before formatting, e.g. 2500 becomes 25.
            binding.buttonText.text = context.getString(RaffleStringIds.prizePrice, contestPrize.prizePriceCents.div(100))

            // A negative availableTickets leaves titleText showing whatever it held before.
            if (state.availableTickets >= 0) {
                binding.titleText.text = context.getString(
                    RaffleStringIds.availableTickets,
                    context.getString(RaffleStringIds.ticketCount, state.availableTickets),
                )
            }
            // Both credit prize types hide the winner notice; every other type shows it with its
            // text.
            if (
                state.contestPrize?.prizeType == PrizeType.CREDITS
                ||
                state.contestPrize?.prizeType == PrizeType.GRAND_PRIZE_CREDIT
            ) {
                raffleWinnerNotice.visibility = View.GONE
            } else {
                raffleWinnerNotice.visibility = View.VISIBLE
                raffleWinnerNotice.text = context.getString(RaffleStringIds.raffleWinnerNotice)
            }
            binding.priceText.text = context.getString(RaffleStringIds.ticketCount, state.enteredTickets)
            // Size taps in the list come back through onSizeSelected as PrizeSizeSelected actions.
            sizesController.setData(contestPrize.availableSizes, state.selectedSize)
            binding.termsText.isEnabled = state.isEnterTicketsActionAvailable
        }
    }

    /**
     * Holds the view so the span can reach its private eventFlow.
     */
    private class ApplyAllSpan(private val view: EnterTicketsView) : ClickableSpan() {
        override fun onClick(widget: View) {
            view.eventFlow.tryEmit(EnterTicketsAction.Dismiss)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the link colour from the base styling but drops the underline.
            ds.isUnderlineText = false
        }
    }

    // Built once on first access: button clicks mapped to actions, merged with the internal events.
    override val events: SharedFlow<EnterTicketsAction> by lazy {
        // Because this is lazy and reads binding, events must not be accessed before
        // onFinishInflate. WhileSubscribed collects the merged sources only while at least one
        // subscriber exists and restarts them for the next one.
        merge(
            IncrementClicks(incrementTicketsButton.clicks()),
            DecrementClicks(decrementTicketsButton.clicks()),
            EnterClicks(binding.termsText.clicks(), this),
            CloseClicks(merge(binding.overlayFrame.clicks(), binding.footerLabel.clicks())),
            eventFlow.asSharedFlow(),
        ).shareIn(scope = MainScope(), started = SharingStarted.WhileSubscribed())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Must run before render or events, since both read binding.
        binding = EnterTicketsBinding.bind(this)
        binding.ticketList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = sizesController.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(EntertainmentDimens.ticketSpacing)
                )
            )
        }
        // Each onRepeat callback emits Refresh through eventFlow, on top of the single Refresh
        // that IncrementClicks maps from an ordinary click.
        incrementTicketsButton.setOnTouchListener(
            object : AutoRepeatTouchListener() {
                override fun onRepeat() {
                    eventFlow.tryEmit(EnterTicketsAction.Refresh)
                }
            },
        )

        // Each onRepeat callback emits Submit through eventFlow, alongside the Submit from
        // DecrementClicks.
        decrementTicketsButton.setOnTouchListener(
            object : AutoRepeatTouchListener() {
                override fun onRepeat() {
                    eventFlow.tryEmit(EnterTicketsAction.Submit)
                }
            },
        )
    }

    /**
     * Every upstream click, whatever its value, becomes the Refresh action.
     */
    private class IncrementClicks(
        private val upstream: Flow<*>,
    ) : Flow<EnterTicketsAction.Refresh> by (upstream.map { EnterTicketsAction.Refresh })

    private class DecrementClicks(
        private val upstream: Flow<*>,
    ) : Flow<EnterTicketsAction.Submit> by (upstream.map { EnterTicketsAction.Submit })

    private class EnterClicks(
        private val upstream: Flow<*>,
        private val view: EnterTicketsView,
    ) : Flow<EnterTicketsAction> by (
        upstream.map {
            // Values come from the most recently rendered state, not from the views.
            val prizeId = view.lastState.contestPrize?.prizeId
            val selectedSize = view.lastState.selectedSize
            val enteredTickets = view.lastState.enteredTickets
            // A null or empty prizeId yields Cancel; e.g. prizeId "p1" with three entered tickets
            // yields EnterTickets("p1", selectedSize, 3).
            if (prizeId.isNullOrEmpty()) {
                EnterTicketsAction.Cancel
            } else {
                EnterTicketsAction.EnterTickets(
                    prizeId,
                    selectedSize,
                    enteredTickets,
                )
            }
        }
    )

    /**
     * Clicks on either overlayFrame or footerLabel become Retry.
     */
    private class CloseClicks(
        private val upstream: Flow<*>,
    ) : Flow<EnterTicketsAction.Retry> by (upstream.map { EnterTicketsAction.Retry })
}
