/*
 * Inflates an announcement banner into a parent view, fills in its texts and slides it into view
 * on demand. A tap or an upward fling dismisses it. The companion create builds the banner and
 * sets its content, duration and both callbacks. After that, show() starts the animation, and
 * hide() is reached only from the touch handlers. The visibility of the announcements link follows
 * the delegated announcementsAction property, so that link appears only when a callback is set.
 */
package com.nortevan.pubnub.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.android.extensions.translateYAndReverse
import com.nortevan.pubnub.ui.databinding.ItemAltLayoutBinding
import kotlin.math.absoluteValue
import timber.log.Timber

@SuppressLint("ClickableViewAccessibility")
class AnnouncementBanner @JvmOverloads constructor(
    context: Context,
    parent: ViewGroup
) {
    /**
     * Inflated with attachToParent true, so the banner joins the parent during construction; it is
     * internal so AnnouncementsActionProperty can reach firstText.
     */
    internal val binding =
        ItemAltLayoutBinding.inflate(LayoutInflater.from(context), parent, true)
    /**
     * Holds the animator from the latest show() until hide() clears it; null means there is
     * nothing to act on.
     */
    private var animator: ObjectAnimator? = null

    private val announcementsActionProperty = AnnouncementsActionProperty(null, this)
    /**
     * Assigning this runs the property's afterChange, which toggles firstText; the null initial
     * value alone does not trigger it.
     */
    private var announcementsAction: (() -> Unit)? by announcementsActionProperty
    private var action: (() -> Unit)? = null
    /**
     * Milliseconds passed as the reverse delay in show(); create keeps 10000 when it is given a
     * null duration.
     */
    private var duration = 10000

    init {
        // An upward fling faster than 400 converted by dpToPx dismisses the visible banner and
        // consumes the gesture; a tap dismisses it and then runs action.
        val gestureDetector = GestureDetector(
            context, GestureHandler(
                onFlingToTop = { velocityY ->
                    if (velocityY.absoluteValue > 400.dpToPx && binding.root.isVisible) {
                        hide()
                        true
                    } else false
                },
                onClick = {
                    if (binding.root.isVisible) {
                        hide()
                        action?.invoke()
                    }
                }
            )
        )
        // Returns the detector's result, and GestureHandler.onDown answers true, so the view keeps
        // receiving the rest of the touch stream.
        binding.root.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        binding.root.visibility = View.INVISIBLE
        // ORs the underline flag into the existing paint flags instead of replacing them.
        binding.firstText.paintFlags =
            binding.firstText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.firstText.setOnClickListener {
            if (binding.root.isVisible) {
                hide()
                announcementsAction?.invoke()
            }
        }
    }

    fun setContent(
        primaryText: String,
        cta: String?
    ) {
        binding.secondText.text = primaryText
        // Hides the call-to-action for a null or empty cta; the text is still assigned, so a null
        // cta clears it.
        binding.thirdText.isVisible = cta.isNullOrEmpty().not()
        binding.thirdText.text = cta
    }

    fun show() {
        // Skips a second show while the root is already VISIBLE, so the animation is not
        // restarted.
        if (binding.root.visibility == View.VISIBLE) return
        Timber.d("showing banner")
        // Measuring with UNSPECIFIED specs gives measuredHeight before layout; its negation is the
        // start value, e.g. a 120 px tall banner starts at -120.
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        animator = binding.root.translateYAndReverse(
            -binding.root.measuredHeight.toFloat(),
            binding.root.y,
            500L,
            animDelay = 0,
            reverseDelay = duration.toLong()
        )
    }

    private fun hide() {
        // Resumes the stored animator and drops the reference, so a repeated hide does nothing.
        animator?.resume()
        animator = null
    }

    companion object {
        fun create(
            parent: ViewGroup,
            primaryText: String,
            cta: String? = null,
            duration: Int? = null,
            action: (() -> Unit)? = null,
            announcementsAction: (() -> Unit)? = null
        ): AnnouncementBanner {
            val context = parent.context
            return AnnouncementBanner(context, parent).apply {
                setContent(
                    primaryText = primaryText,
                    cta = cta
                )
                duration?.let {
                    this.duration = it
                }
                this.action = action
                // Always assigned, even when null, so afterChange sets firstText to GONE when no
                // link action is given.
                this.announcementsAction = announcementsAction
            }
        }
    }
}
