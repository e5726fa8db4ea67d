/*
 * Shows one ticket type as an image with its count, and Glide loads the image with a shared
 * placeholder. Callers set ticketAmount and ticketImageUrl and then call update. update writes the
 * text, starts the image load and picks the look: full alpha with no click handling, or half alpha
 * plus a tap animation when the count is exactly zero. The binding is created in onFinishInflate,
 * so the view accessors and update only work after inflation.
 */
package com.nortevan.achievementtickets.available

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.nortevan.achievementtickets.overview.OverviewDrawables
import com.nortevan.achievementtickets.overview.databinding.AvailableTicketItemBinding

internal class AvailableTicketItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Reads binding on each access, so it fails before onFinishInflate has run.
     */
    private val ivTicket: ImageView
        get() = binding.ticketImage
    private val tvCount: TextView
        get() = binding.ticketText

    var ticketAmount: Int? = null
    /**
     * Must be set before update is called, otherwise loadTicketImage throws.
     */
    lateinit var ticketImageUrl: String

    private lateinit var binding: AvailableTicketItemBinding

    private fun setupTicketAnimation() {
        val animatorSet = AnimatorSet().apply {
            val alphaLow = TICKET_LOW_ALPHA

            val toLowAlpha = ObjectAnimator.ofFloat(ivTicket, View.ALPHA, alphaLow)
                .setDuration(TICKET_LOW_ALPHA_ANIMATION_TIME)
            val toFullAlpha = ObjectAnimator.ofFloat(ivTicket, View.ALPHA, TICKET_FULL_ALPHA)
                .setDuration(TICKET_FULL_ALPHA_ANIMATION_TIME)

            // toFullAlpha and the 2000 ms delay both start at once, and toLowAlpha waits for both
            // to finish. A tap brightens the ticket to 1 over 333 ms, holds it, then dims it back
            // to 0.5 from 2000 to 2333 ms.
            play(toLowAlpha)
                .after(TICKET_DELAY)
                .after(toFullAlpha)
        }

        // Each tap restarts the same set from its beginning.
        ivTicket.setOnClickListener { view: View? ->
            animatorSet.start()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AvailableTicketItemBinding.bind(this)
    }

    private fun loadTicketImage() {
        Glide.with(context)
            .load(ticketImageUrl)
            .placeholder(OverviewDrawables.placeholderDrawable)
            .error(OverviewDrawables.placeholderDrawable)
            .into(binding.ticketImage)
    }

    fun update() {
        // A null amount shows empty text and, because it is not 0, takes the full-alpha branch.
        tvCount.text = ticketAmount?.toString() ?: ""
        loadTicketImage()
        if (ticketAmount == 0) {
            // no tickets left: show the ticket dimmed, a tap lights it up for a moment
            ivTicket.alpha = TICKET_LOW_ALPHA
            setupTicketAnimation()
        } else {
            ivTicket.alpha = TICKET_FULL_ALPHA
            // Clears any tap listener left by an earlier update with a zero count.
            ivTicket.setOnClickListener(null)
        }
    }

    companion object {
        private const val TICKET_LOW_ALPHA = 0.5f
        private const val TICKET_FULL_ALPHA = 1f
        private const val TICKET_LOW_ALPHA_ANIMATION_TIME = 333L
        private const val TICKET_FULL_ALPHA_ANIMATION_TIME = 333L
        private const val TICKET_DELAY = 2000L
    }
}
