/*
 * Inflates a notification banner into a parent view, with an optional icon, secondary text and
 * call-to-action, and slides it into view on show(). An upward fling or a tap dismisses it. create
 * builds the instance, binds the content, and sets the duration and the tap action. The touch
 * listener feeds a GestureDetector whose GestureHandler callbacks call hide(). It works the same
 * way as AnnouncementBanner, but has no announcements link and a 5000 ms default duration.
 */
package com.nortevan.pubnub.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.android.extensions.translateYAndReverse
import com.bumptech.glide.Glide
import com.nortevan.pubnub.ui.databinding.ItemLayoutBinding
import kotlin.math.absoluteValue
import timber.log.Timber

class NotificationBanner(private val context: Context, parent: ViewGroup) {
    /**
     * attachToParent is true, so construction already adds the layout to parent.
     */
    private val binding = ItemLayoutBinding.inflate(LayoutInflater.from(context), parent, true)
    /**
     * These getters have no backing fields and read through binding on each access.
     */
    private val iconView inline get() = binding.icon
    private val primaryTextView inline get() = binding.firstText
    private val secondaryTextView inline get() = binding.secondText
    private val ctaView inline get() = binding.thirdText
    /**
     * Set by show() and cleared by hide(); null after a dismissal.
     */
    private var animator: ObjectAnimator? = null

    private var action: (() -> Unit)? = null
    /**
     * Reverse delay in milliseconds; kept at 5000 when create gets a null duration.
     */
    private var duration = 5000

    init {
        // A fling dismisses the banner only when its speed exceeds 400 converted by dpToPx and the
        // root is visible; a tap hides first, then runs action if one is set.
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
        binding.root.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        // Starts INVISIBLE, so the banner stays hidden until show().
        binding.root.visibility = View.INVISIBLE
    }

    fun bind(
        primaryText: String,
        notificationIconUrl: String?,
        secondaryText: String?,
        cta: String?
    ) {
        primaryTextView.text = primaryText
        // A null or empty URL leaves iconView's visibility untouched, so whatever the layout sets
        // stays in force.
        if (!notificationIconUrl.isNullOrEmpty()) {
            iconView.isVisible = true
            Glide.with(context).load(notificationIconUrl)
                .placeholder(DrawableIds.drawableResId).into(iconView)
        }
        // Both optional texts are hidden when null or empty; assigning a null text still clears
        // any previous value.
        secondaryTextView.isVisible = !secondaryText.isNullOrEmpty()
        secondaryTextView.text = secondaryText
        ctaView.isVisible = cta.isNullOrEmpty().not()
        ctaView.text = cta
    }

    fun show() {
        // Returns early while the root is already VISIBLE.
        if (binding.root.visibility == View.VISIBLE) return
        Timber.d("showing banner")
        // An UNSPECIFIED measure gives the natural height; e.g. 80 px yields a start value of -80,
        // moving toward the current y over 500 ms.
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
        // hide() may run from both a fling and a tap; nulling the field makes a second call do
        // nothing.
        animator?.resume()
        animator = null
    }

    companion object {
        fun create(
            parent: ViewGroup,
            primaryText: String,
            secondaryText: String? = null,
            notificationIconUrl: String? = null,
            cta: String? = null,
            duration: Int? = null,
            action: (() -> Unit)? = null
        ): NotificationBanner {
            val context = parent.context
            // apply runs on the new instance, so this.duration and this.action are its fields, not
            // the create parameters.
            return NotificationBanner(context, parent).apply {
                bind(
                    primaryText = primaryText,
                    notificationIconUrl = notificationIconUrl,
                    secondaryText = secondaryText,
                    cta = cta
                )
                duration?.let {
                    this.duration = it
                }
                this.action = action
            }
        }
    }
}
