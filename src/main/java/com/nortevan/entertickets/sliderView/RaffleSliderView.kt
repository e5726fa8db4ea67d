/*
 * Drives a slide-to-submit control for entering a raffle: it shows one ticket counter and changes
 * the text hint as the ticket model changes. Setting ticket is the entry point. It builds the
 * counter view once, picks a hint state from isOverCommitted and toggleEnabled, then pushes the
 * model to the counter. The two animators run as a chained text fade that shares
 * fadeAnimationRunning and oneTimeHintShown, so the first over-committed update shows a one-time
 * tap-to-remove hint before the main hint. The hint helpers change only mainHint while a fade
 * runs, and the fade picks it up later.
 */
package com.nortevan.entertickets.sliderView

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.zenvavex.goat.android.extensions.dpToPxFloat
import com.nortevan.entertickets.RaffleStringIds
import com.nortevan.entertickets.tickets.TicketCounterView
import com.nortevan.presentation.modal.TicketAdjustment
import com.nortevan.presentation.modal.TicketsModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RaffleSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
) : SlideToSubmitView(context, attrs, defStyleRes) {
    var ticket: TicketsModel? = null
        set(value) {
            field = value
            // A null ticket is still stored, but the views and hints are left as they were.
            value ?: return
            // The counter view is created only for the first non-null ticket, keyed by its type.
            // Later tickets reuse that view even if their type differs.
            if (ticketsViews.isEmpty()) {
                ticketsViews = mapOf(value.type to createViewForTicket(value))
                (ticketsViews.values.first() as TicketCounterView).apply {
                    onTicketsSubtracted = {
                        this@RaffleSliderView.onTicketsSubtracted?.invoke(it)
                    }
                }
            }

            if (value.isOverCommitted()) {
                defaultHint = resources.getString(RaffleStringIds.enterTickets)
                // Until the one-time fade sequence has finished once, an over-committed update
                // starts that sequence instead of switching hints directly.
                if (oneTimeHintShown) {
                    if (toggleEnabled) {
                        showToggleHint()
                    } else {
                        showAppliedHint()
                        invalidate()
                    }
                } else {
                    startFadeIn()
                }
            } else {
                hideToggleHint()
                resetHint()
            }
            updateTickets(value)
        }

    var onTicketsSubtracted: ((Int) -> Unit)? = null

    var toggleEnabled: Boolean = false
        set(value) {
            // Hints react only to an actual change. Enabling shows the toggle hint only while the
            // current ticket is over-committed; every other change hides it.
            if (field != value) {
                if (ticket?.isOverCommitted() == true && value) {
                    showToggleHint()
                } else {
                    hideToggleHint()
                }
            }
            field = value
        }

    /**
     * Replaced by the enter-tickets string on the first over-committed ticket and never restored,
     * so later resetHint calls show that string.
     */
    private var defaultHint: String = resources.getString(RaffleStringIds.enterTicketsTicketsApplied)
    override var hint: String = resources.getString(RaffleStringIds.enterTicketsTicketsApplied)
    override var hintMargin: Float = 20.dpToPxFloat()
    override var mainHint: String = resources.getString(RaffleStringIds.enterTicketsTicketsApplied)
    override val submittingHint: String = resources.getString(RaffleStringIds.enterTicketsEnteringRaffle)

    private fun startFadeIn() {
        // Keeps a visible toggle or a fade already in flight from restarting the sequence.
        if (!toggleVisible && !fadeAnimationRunning) {
            fadeInAnimator.start()
        }
    }

    override val fadeInAnimator = ValueAnimator.ofInt(255, 0).apply {
        duration = 166L
        // The alpha is left untouched while the user is sliding, though the animation still runs
        // to its end.
        addUpdateListener { if (!sliding) {
            textPaint.alpha = it.animatedValue as Int
            invalidate()
        } }

        addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                fadeAnimationRunning = true
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // The cancel listener below clears the flag before the end callbacks run, so a
                // cancelled fade-in does not chain into a fade-out.
                if (!fadeAnimationRunning) return
                if (toggleEnabled){
                    showToggleHint()
                }
                fadeOutAnimator.start()
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })

        addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {}
            // Restores full opacity so a cancelled fade never leaves the text invisible.
            override fun onAnimationCancel(animator: Animator) {
                textPaint.alpha = 255
                fadeAnimationRunning = false
            }
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    override val fadeOutAnimator = ValueAnimator.ofInt(0, 255).apply {
        duration = 166L
        addUpdateListener {
            textPaint.alpha = it.animatedValue as Int
            invalidate()
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // On the first pass the tap-to-remove text fades in; on the second pass the
                // current mainHint does.
                if (!oneTimeHintShown){
                    hint = resources.getString(RaffleStringIds.enterTicketsTapToRemove)
                } else {
                    hint = mainHint
                }
            }
            override fun onAnimationCancel(animator: Animator) {
            }
            override fun onAnimationEnd(animator: Animator) {
                // Sequence trace: fade-in, fade-out showing tap-to-remove, 2000 ms hold, fade-in,
                // fade-out showing mainHint, then the flag is cleared here.
                if (oneTimeHintShown) {
                    fadeAnimationRunning = false
                } else {
                    oneTimeHintShown = true
                    // Keep the one-time hint visible for a while, then fade it out again
                    fadeOutJob = viewScope.launch {
                        delay(2_000L)
                        // Skips the second fade-in if a cancel cleared the flag or the scope was
                        // cancelled during the 2000 ms hold.
                        if (fadeAnimationRunning && isActive) {
                            fadeInAnimator.start()
                        }
                    }
                }
            }
            override fun onAnimationRepeat(animator: Animator) {}
        })

        addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {
                textPaint.alpha = 255
                fadeAnimationRunning = false
            }
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    private fun hideToggleHint(){
        if (toggleVisible) {
            hintMargin = 20.dpToPxFloat()
            showAppliedHint()
            toggleVisible = false
            invalidate()
        }
    }

    private fun showToggleHint(){
        toggleVisible = true
        // Moves the hint text to 16 dp right of the toggle's right edge so the toggle does not
        // overlap it.
        hintMargin = toggleRect.right + 16.dpToPxFloat()
        showSwipeHint()
        invalidate()
    }

    private fun showAppliedHint(){
        mainHint = resources.getString(RaffleStringIds.enterTicketsTicketsApplied)
        // While a fade runs, only mainHint changes, and the fade-out start applies it.
        if (!fadeAnimationRunning) {
            hint = mainHint
        }
    }

    private fun showSwipeHint(){
        mainHint = resources.getString(RaffleStringIds.enterTicketsSwipeToEnter)
        if (!fadeAnimationRunning) {
            hint = mainHint
        }
    }

    private fun updateTickets(ticketsModel: TicketsModel){
        (ticketsViews.values.first() as TicketCounterView).apply {
            setTickets(ticketsModel)
            // Display mode changes only on additions; other adjustments update the counts alone.
            if (ticketsModel.event == TicketAdjustment.ADDITION) {
                updateDisplayMode(ticketsModel.displayMode)
            }
        }
    }

    private fun resetHint(){
        // Stops any running fade first, so the fade listeners cannot later overwrite the restored
        // hint or alpha.
        cancelTextFading()
        hint = defaultHint
        hintMargin = 20.dpToPxFloat()
        textPaint.color = white
        invalidate()
    }
}
