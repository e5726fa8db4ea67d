/*
 * A slide-to-submit control whose hint text and toggle respond to a list of ticket models.
 * Assigning a non-empty list to `tickets` builds one child view per ticket type on first use, may
 * start the one-time hint animation, updates the toggle and hint, and then passes each model to
 * its view. Hint changes go through two chained animators: fadeInAnimator lowers text alpha from
 * 255 to 0, its end starts fadeOutAnimator to raise it back, and the hint string is swapped when
 * that second animator starts. While fadeAnimationRunning is set, handleSliderState queues new
 * text in animatingHint instead of writing hint directly.
 */
package com.nortevan.blackfriday.drops.slider

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.zenvavex.goat.android.extensions.dpToPxF
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.entertickets.R
import com.nortevan.entertickets.sliderView.SlideToSubmitView
import com.nortevan.presentation.modal.ModalDisplayMode
import com.nortevan.presentation.modal.TicketAdjustment
import com.nortevan.presentation.modal.TicketsModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UnlockSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleRes: Int = 0
) : SlideToSubmitView(context, attrs, defStyleRes) {
    /**
     * Invoked with a ticket type and an Int whenever the child view for that type reports a
     * subtraction; it is wired up in createViewsIfNeeded.
     */
    var onTicketsSubtracted: ((AchievementTicket.TicketType, Int) -> Unit)? = null
    override var hint: String = resources.getString(R.string.enterTicketsTicketsRequired)
    override var mainHint: String = resources.getString(R.string.enterTicketsTicketsRequired)
    /**
     * Holds the text to apply when a fade cycle ends, so that a state change during a fade is not
     * lost.
     */
    private var animatingHint: String = resources.getString(R.string.enterTicketsTicketsRequired)
    override val submittingHint: String = resources.getString(R.string.enterTicketsUnlocking)
    override var hintMargin: Float = 20.dpToPxF
    override val fadeInAnimator: ValueAnimator =
        ValueAnimator.ofInt(255, 0).apply {
            duration = 166
            addUpdateListener {
                // Alpha updates are skipped while sliding, so the text alpha is left unchanged
                // during a drag.
                if (!sliding) {
                    textPaint.alpha = it.animatedValue as Int
                    invalidate()
                }
            }
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // Set at the start of each cycle; in the shown code it is cleared only in
                        // fadeOutAnimator's end branch, after the one-time hint has been shown.
                        fadeAnimationRunning = true
                    }

                    override fun onAnimationEnd(p0: Animator) {
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                }
            )
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Chains the second half of the cycle: once alpha reaches 0, the text is
                        // brought back up to 255.
                        fadeOutAnimator.start()
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                }
            )
        }

    override val fadeOutAnimator: ValueAnimator =
        ValueAnimator.ofInt(0, 255).apply {
            duration = 166
            addUpdateListener {
                textPaint.alpha = it.animatedValue as Int
                invalidate()
            }

            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // The text swap happens while alpha is at 0, so the change itself is not
                        // seen. Until the one-time hint has been shown, the tap-to-remove text is
                        // used.
                        if (!oneTimeHintShown) {
                            hint = resources.getString(R.string.enterTicketsTapToRemove)
                        } else {
                            hint = animatingHint
                        }
                    }

                    override fun onAnimationEnd(p0: Animator) {
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                }
            )
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // On the first cycle, the hint is marked as shown and a coroutine waits
                        // 2000 ms before starting another cycle, which will then display
                        // animatingHint. The restart happens only if the flag is still set and the
                        // job has not been cancelled.
                        if (!oneTimeHintShown) {
                            oneTimeHintShown = true
                            // Keeps the one-time hint on screen for a while before fading out again
                            fadeOutJob =
                                viewScope.launch {
                                    delay(2000)
                                    if (fadeAnimationRunning && isActive) {
                                        fadeInAnimator.start()
                                    }
                                }
                        } else {
                            // Later cycles end here: the queued text is applied and the flag is
                            // cleared, so handleSliderState writes hint directly again.
                            hint = animatingHint
                            invalidate()
                            fadeAnimationRunning = false
                        }
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                }
            )
        }

    /**
     * Empty lists are stored but otherwise ignored, which also keeps the reduce calls in the
     * handlers from running on an empty list. Views must be created before handleAddition looks
     * them up.
     */
    var tickets: List<TicketsModel> = emptyList()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                createViewsIfNeeded(value)
                handleOneTimeHint(value)
                handleSliderState(value)
                handleAddition(value)
            }
        }

    private fun createViewsIfNeeded(ticketsModels: List<TicketsModel>) {
        // Views are built only once. A later list containing a type not seen before has no view,
        // and handleAddition's null-safe lookup skips it.
        if (ticketsViews.isEmpty()) {
            ticketsViews =
                buildMap {
                    ticketsModels.forEach { ticket ->
                        val type = ticket.type
                        val view = createViewForTicket(ticket)
                        // Fade duration shrinks with the number of views already built
                        view.fadeDuration = if (size != 0) 1250L / size else 1250L
                        put(type, view)
                    }
                }

            // Each callback captures its own type, so the outer listener learns which ticket type
            // changed.
            ticketsViews.forEach { (type, view) ->
                view.onTicketsSubtracted = {
                    onTicketsSubtracted?.invoke(type, it)
                }
            }
        }
    }

    private fun handleAddition(ticketsModels: List<TicketsModel>) {
        ticketsModels.forEach { ticket ->
            ticketsViews[ticket.type]?.run {
                tickets = ticket
                // Every view receives its new model, but its display mode changes only on an
                // ADDITION event.
                if (ticket.event == TicketAdjustment.ADDITION) {
                    updateDisplayMode(ticket.displayMode)
                }
            }
        }
    }

    private fun handleOneTimeHint(ticketsModels: List<TicketsModel>) {
        if (!oneTimeHintShown) {
            // Yields true if any ticket was just added; the fade starts only when no fade cycle is
            // already running.
            ticketsModels.map { it.event == TicketAdjustment.ADDITION }.reduce { acc, next ->
                acc || next
            }.takeIf {
                !fadeAnimationRunning && it
            }?.run { fadeInAnimator.start() }
        }
    }

    private fun handleSliderState(ticketsModels: List<TicketsModel>) {
        if (!submitted) {
            // Yields true only when every ticket is in FULL display mode.
            ticketsModels.map { it.displayMode == ModalDisplayMode.FULL }.reduce { acc, next ->
                acc && next
            }.let {
                if (it) {
                    toggleVisible = true
                    if (fadeAnimationRunning) {
                        // The hint moves to 16 dp right of the toggle. During a fade, the visible
                        // hint is blanked and the swipe text is queued for the end of the cycle.
                        hintMargin = (toggleRect.right + 16.dpToPxF)
                        hint = ""
                        animatingHint = resources.getString(R.string.enterTicketsSwipeToUnlock)
                    } else {
                        hint = resources.getString(R.string.enterTicketsSwipeToUnlock)
                        hintMargin = (toggleRect.right + 16.dpToPxF)
                        invalidate()
                    }
                } else {
                    // The hint reverts only when the toggle was showing, so repeated incomplete
                    // updates do not reset it each time.
                    if (toggleVisible) {
                        toggleVisible = false
                        hintMargin = 20.dpToPxF
                        animatingHint = resources.getString(R.string.enterTicketsTicketsRequired)
                        // During a fade, only animatingHint is changed here; the cycle's end
                        // applies it.
                        if (!fadeAnimationRunning) {
                            hint = resources.getString(R.string.enterTicketsTicketsRequired)
                            textPaint.color = white
                            invalidate()
                        }
                    }
                }
            }
        }
    }
}
