/*
 * An image view that shows one achievement ticket: each assignment of the URL property starts a
 * Glide load into this view, with the same placeholder drawable shown while loading and on
 * failure. The view binding is attached only after inflation finishes.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.nortevan.blackfriday.onboarding.ui.R
import com.nortevan.blackfriday.onboarding.ui.databinding.AchievementTicketItemViewBinding

class AchievementTicketItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {

    private lateinit var binding: AchievementTicketItemViewBinding

    var ticketImageUrl: String? = null
        set(value) {
            field = value
            // Every assignment, including a repeat of the same URL or null, starts a new load.
            loadImage()
        }

    private fun loadImage() {
        Glide.with(context)
            .load(ticketImageUrl)
            .placeholder(R.drawable.product_image_placeholder)
            .error(R.drawable.product_image_placeholder)
            .into(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AchievementTicketItemViewBinding.bind(this)
    }
}
