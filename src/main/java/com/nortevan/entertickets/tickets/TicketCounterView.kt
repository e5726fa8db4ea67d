/*
 * Shows a ticket image with a count label and lets the user hold a finger on it to subtract
 * tickets one at a time. Assigning tickets loads the image with Glide, formats the count, decides
 * whether subtraction is allowed and applies the display mode. The display mode sets label
 * visibility, the image tint and the label's target text size. updateDisplayMode grows the label
 * from the base size toward that target and shrinks it back after 1500 ms, and startFade fades the
 * whole view out. The subtract loop and the scale-back run as coroutines on a main-thread scope
 * whose children are cancelled when the view leaves the window.
 */
package com.nortevan.entertickets.tickets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.nortevan.entertickets.AdaptiveIntervalRunner
import com.nortevan.entertickets.EnterTicketsColorIds
import com.nortevan.entertickets.EntertainmentDimens
import com.nortevan.entertickets.databinding.ImageItemBinding
import com.nortevan.presentation.modal.ModalDisplayMode
import com.nortevan.presentation.modal.TicketsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TicketCounterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the image and label become children of this
     * FrameLayout.
     */
    private val binding: ImageItemBinding = ImageItemBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    init {
        // Runs before tickets is ever set, so the image starts tinted with the accent colour.
        tintImage(binding.image)
    }

    private fun tintImage(view: ImageView) {
        view.setColorFilter(
            view.resources.getColor(
                EnterTicketsColorIds.accentColor,
                view.context.theme
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Only shrinks: if the label was animated to 40px and the new mode targets 30px, the animation
     * is cancelled and the label is set to 30px at once, while a smaller current size is left
     * alone.
     */
    private fun clampTextSize(displayMode: ModalDisplayMode) {
        val currentSize = textSizeAnimator.animatedValue as Float
        val targetSize = textSizeFor(displayMode)
        if (currentSize > targetSize) {
            textSizeAnimator.cancel()
            binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetSize)
        }
    }

    private fun textSizeFor(displayMode: ModalDisplayMode): Float {
        return when (displayMode) {
            ModalDisplayMode.DEFAULT -> defaultTextSize
            else -> compactTextSize
        }
    }

    private fun hideBadge() {
        binding.label.visibility = View.GONE
        binding.image.colorFilter = null
    }

    private fun noFormatting(count: Int) = count.toString()

    private fun showFeedback() {
        binding.label.visibility = View.VISIBLE
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    private fun progress(count: Int) = "$count/${tickets?.requiredTicketsQuantity}"

    /**
     * FULL hides the label and clears the tint, and ENTERING_RAFFLE shows the label untinted.
     * Every other mode shows it tinted, caps the current size and retargets the grow animation.
     */
    private fun applyDisplayMode(displayMode: ModalDisplayMode) {
        return when (displayMode) {
            ModalDisplayMode.FULL -> hideBadge()
            ModalDisplayMode.ENTERING_RAFFLE -> showBadge(dimEnabled = false)
            else -> {
                showBadge(dimEnabled = true)
                clampTextSize(displayMode)
                animateTextTo(displayMode)
            }
        }
    }


    private val baseTextSize =
        resources.getDimension(EntertainmentDimens.baseTextSize)

    private fun reverseTextSize() {
        reversing = true
        textSizeAnimator.reverse()
    }

    /**
     * Assigning scaleBackJob cancels any earlier pending shrink, so only the delay from the latest
     * call counts.
     */
    private fun scheduleScaleBack() {
        scaleBackJob = scope.launch {
            delay(1500)
            if (!isActive) return@launch
            reverseTextSize()
        }
    }

    private fun showBadge(dimEnabled: Boolean) {
        binding.label.visibility = View.VISIBLE
        if (dimEnabled) tintImage(binding.image) else binding.image.colorFilter = null
    }

    private val compactTextSize =
        resources.getDimension(EntertainmentDimens.compactTextSize)

    private val defaultTextSize =
        resources.getDimension(EntertainmentDimens.defaultTextSize)

    /**
     * reversing is cleared after the start so that updateDisplayMode treats the animator as
     * growing again.
     */
    private fun startTextSize() {
        textSizeAnimator.start()
        reversing = false
    }

    /**
     * Created on first use, when tickets may already hold a mode; the update listener writes every
     * animated value to the label in pixels.
     */
    private val textSizeAnimator: ValueAnimator by lazy(mode = LazyThreadSafetyMode.NONE) {
        val animator = ValueAnimator.ofFloat(
            baseTextSize, textSizeFor(tickets?.displayMode ?: ModalDisplayMode.DEFAULT)
        )
        animator.duration = 500
        animator.addUpdateListener {
            binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.animatedValue as Float)
        }
        animator
    }

    private fun animateTextTo(displayMode: ModalDisplayMode) {
        textSizeAnimator.setFloatValues(baseTextSize, textSizeFor(displayMode))
    }

    fun startFade() {
        fadeAnimator.start()
    }

    private val parentJob = SupervisorJob()
    /**
     * Children run on the main thread, immediately when already on it, and the supervisor keeps
     * one failing child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + parentJob)

    override fun onDetachedFromWindow() {
        // Only the children are cancelled, so the scope stays usable if the view is attached
        // again.
        parentJob.cancelChildren()
        super.onDetachedFromWindow()
    }

    var fadeDuration: Long = 250
        set(value) {
            field = value
            // Touching fadeAnimator here creates it if it does not exist yet, so the new duration
            // always reaches it.
            fadeAnimator.duration = value
        }

    var tickets: TicketsModel? = null
        set(value) {
            // The formatter is picked only while the previous value is null and is then kept until
            // tickets is cleared. For example, requiredTicketsQuantity 10 and enteredTickets 3
            // give "3/10", and with no required quantity the label shows "3".
            if (field == null) countFormatter =
                if (value?.requiredTicketsQuantity == null) ::noFormatting else ::progress
            field = value
            Glide.with(this)
                .load(value?.image)
                .into(binding.image)
            value?.apply {
                binding.label.text = countFormatter(enteredTickets)
                // Goes through the subtractionAllowed setter, so a running subtract loop stops
                // once the model is no longer over-committed.
                subtractionAllowed = inputAllowed && isOverCommitted
                // Retargets the grow animation before applyDisplayMode clamps the current size
                // against the same target.
                textSizeAnimator.setFloatValues(
                    baseTextSize,
                    textSizeFor(displayMode),
                )
                applyDisplayMode(displayMode)
            }
        }

    private var reversing = false

    var onTicketsSubtracted: ((subtractedTickets: Int) -> Unit)? = null

    private var subtractingJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }


    private var countFormatter: (Int) -> String = ::noFormatting

    /**
     * bounds mirrors the view's size in local coordinates, the same space as the MotionEvent x and
     * y checked in onTouchEvent.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.left = 0
        bounds.top = 0
        bounds.right = w
        bounds.bottom = h
    }

    private var subtractionAllowed = true
        set(value) {
            field = value
            if (!value) subtractingJob?.cancel()
        }

    private var scaleBackJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Controls whether touch input may subtract tickets.
     */
    var inputAllowed = true
        set(value) {
            field = value
            //subtraction needs both allowed input and more entered than committed tickets
            subtractionAllowed = value && tickets?.isOverCommitted == true
        }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false on ACTION_DOWN means the view does not receive the rest of that gesture.
        if (!subtractionAllowed) return false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each pass of the runner subtracts one ticket through the callback and plays
                // haptic feedback.
                subtractingJob = scope.launch {
                    AdaptiveIntervalRunner(
                        initialInterval = 200,
                        speedupInterval = 5L,
                        minimumInterval = 50
                    ).runRepeatedly {
                        if (!isActive) return@runRepeatedly
                        onTicketsSubtracted?.invoke(1)
                        showFeedback()
                    }
                }
            }

            // Dragging the finger outside the view stops the loop, and moving back inside does not
            // restart it.
            MotionEvent.ACTION_MOVE -> if (!bounds.contains(
                    event.x.toInt(), event.y.toInt()
                )
            ) subtractingJob?.cancel()

            else -> {
                // Up, cancel and every other action end the loop.
                subtractingJob?.cancel()
            }
        }

        return true
    }

    /**
     * Drives the view's alpha from 1 to 0 and leaves it at 0 when done.
     */
    private val fadeAnimator: ValueAnimator by lazy(mode = LazyThreadSafetyMode.NONE) {
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = fadeDuration
            addUpdateListener {
                alpha = it.animatedValue as Float
                invalidate()
            }
        }
    }

    /**
     * The label grows only when it rests at the base size (a reading of 0f counts the same) or is
     * shrinking back, and a grow already in progress just continues. A scale-back is scheduled for
     * every mode, FULL included.
     */
    fun updateDisplayMode(displayMode: ModalDisplayMode) {
        scaleBackJob?.cancel()
        if (displayMode != ModalDisplayMode.FULL) {
            val floatVal = textSizeAnimator.animatedValue as Float
            if (floatVal == baseTextSize || floatVal == 0f) {
                startTextSize()
            } else if (reversing) {
                //restart growing if the text is currently shrinking back
                textSizeAnimator.cancel()
                startTextSize()
            }
        }
        scheduleScaleBack()
    }

    private val bounds = Rect()

    companion object
}
