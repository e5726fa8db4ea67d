/*
 * Turns ticket-count state into a growing list of rows, an animated total and a continue button.
 * Once loading is done, each render adds a row when the current ticket differs from the last one
 * shown. It also starts the count-up animation once. On completion it adds a single total row,
 * replaces the animated text with the exact total and slides the banner up. Button clicks and
 * internally emitted events are merged into one shared event flow, and binding is only set in
 * onFinishInflate, so render and events must wait until inflation finishes.
 */
package com.nortevan.blackfriday

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.android.extensions.dpToPx
import com.nortevan.blackfriday.main.R
import com.nortevan.blackfriday.main.databinding.TicketsCountViewBinding
import com.nortevan.blackfriday.ticketscount.TicketsCountEvent
import com.nortevan.blackfriday.ticketscount.TicketsCountState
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
import timber.log.Timber

class TicketsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewRenderer<TicketsCountState, TicketsCountEvent> {

    /**
     * Set in onFinishInflate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TicketsCountViewBinding

    /**
     * A buffer of one lets a single emission proceed without suspending while a subscriber is
     * still busy.
     */
    private val _events = MutableSharedFlow<TicketsCountEvent>(extraBufferCapacity = 1)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TicketsCountViewBinding.bind(this)
    }

    /**
     * Compared with equals, so a later state with an equal ticket adds no duplicate row; null is
     * also recorded, so tickets A, null, A add row A twice.
     */
    private var lastAddedTicket: TicketsCountState.TicketCount? = null

    /**
     * These two flags make the count-up animation start and the total row get added at most once
     * per view instance.
     */
    private var hasTicketsCountAnimationStarted: Boolean = false
    private var ticketsCountAnimation: ValueAnimator? = null
    private var hasTotalRowBeenAdded: Boolean = false

    override fun render(state: TicketsCountState) {
        Timber.d("BF TicketsCountView state=$state")

        // Loading states leave everything on screen unchanged.
        if (!state.isLoading) {
            if (lastAddedTicket != state.currentTicket) {
                state.currentTicket?.let {
                    val ticketView = createTicketCountItemView(it.numberOfTickets, it.details)
                    binding.ticketsCountContainer.addView(ticketView)
                }

                lastAddedTicket = state.currentTicket
            }

            binding.username.text = state.username

            // The animation takes its end value from the first non-loading state only; later
            // totals reach the text only through the completion branch.
            if (!hasTicketsCountAnimationStarted) {
                val totalEnteredTicketsAnimation =
                    ValueAnimator.ofInt(0, state.totalNumberOfTickets)
                with(totalEnteredTicketsAnimation) {
                    duration = state.animationDuration
                    addUpdateListener {
                        // The animated value picks the plural form and fills in the number, e.g.
                        // animating 0 to 120 shows each count from 0 up to 120.
                        binding.ticketsCount.text =
                            context.resources.getQuantityString(
                                R.plurals.tickets_entered,
                                it.animatedValue as Int,
                                it.animatedValue ?: 0
                            )
                    }
                }

                // Kept so the completion branch can cancel it and write the exact total.
                ticketsCountAnimation = totalEnteredTicketsAnimation
                totalEnteredTicketsAnimation.start()

                hasTicketsCountAnimationStarted = true
            }

            // Runs on every completed render, so the flag below keeps the total row single.
            if (state.isCountCompleted) {
                if (!hasTotalRowBeenAdded) {
                    val ticketView = createTicketCountItemView(
                        state.totalNumberOfTickets,
                        resources.getString(R.string.ticketsEarnedTotal),
                        true
                    )
                    binding.ticketsCountContainer.addView(ticketView)
                    hasTotalRowBeenAdded = true
                }

                binding.countingTickets.setText(R.string.countingTicketsCompleted)
                // Slides the banner 100dp up after a one-second delay; the else branch moves it
                // back to its original position.
                binding.topBannerContainer
                    .animate()
                    .setStartDelay(1000)
                    .translationY(-100.dpToPx.toFloat())
                binding.continueButton.setText(R.string.continue_text)

                // Cancelling first stops further update callbacks from overwriting the exact total
                // written next.
                ticketsCountAnimation?.cancel()
                binding.ticketsCount.text =
                    context.resources.getQuantityString(
                        R.plurals.tickets_entered,
                        state.totalNumberOfTickets,
                        state.totalNumberOfTickets
                    )
            } else {
                binding.countingTickets.setText(R.string.countingTickets)
                binding.topBannerContainer
                    .animate()
                    .translationY(0f)
                binding.continueButton.setText(R.string.skip)
            }
        }
    }

    /**
     * The first read builds one merged flow shared in a MainScope; later reads reuse it.
     */
    override val events: SharedFlow<TicketsCountEvent> by lazy {
        // Continue clicks map to Continue and merge with _events; SharingStarted.Lazily starts
        // collecting on the first subscriber and keeps running in the MainScope afterwards.
        merge(
            binding.continueButton.clicks().map { TicketsCountEvent.Continue },
            _events.asSharedFlow()
        ).shareIn(MainScope(), SharingStarted.Lazily)
    }

    /**
     * Builds one animated row; when isCountCompleted is true the string argument is ignored and
     * the total format with a larger top padding is used.
     */
    private fun createTicketCountItemView(
        numberOfTickets: Int,
        string: String,
        isCountCompleted: Boolean = false
    ): TextView {
        return TextView(context).apply {
            text = if (isCountCompleted) {
                resources.getString(R.string.ticketsEarnedTotal, numberOfTickets)
            } else {
                resources.getString(R.string.ticketsEarned, string, numberOfTickets)
            }
            setTextColor(context.getColor(R.color.goat_white))
            gravity = Gravity.CENTER_HORIZONTAL
            // Adds 4dp of extra line spacing, converted to pixels with the display density, with a
            // multiplier of 1.
            setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics), 1f)

            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.materialSpacingSmall)
            val topPadding = resources.getDimensionPixelSize(
                if (isCountCompleted) R.dimen.materialSpacingXXXLarge else R.dimen.materialSpacingLarge
            )
            setPadding(horizontalPadding, topPadding, horizontalPadding, 0)

            // Animate
            val slide = AnimationUtils.loadAnimation(context, R.anim.slide_up_from_fade)
            // Started as the row is created, so each row animates in as it is added to the
            // container.
            startAnimation(slide)
        }
    }
}
