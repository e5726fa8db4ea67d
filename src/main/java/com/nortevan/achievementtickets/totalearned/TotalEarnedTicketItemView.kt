/*
 * Shows one ticket image, loaded by Glide from ticketImageUrl, with the shared placeholder shown
 * while loading and on failure; callers set ticketImageUrl and then call loadImage.
 */
package com.nortevan.achievementtickets.totalearned

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide

import com.nortevan.achievementtickets.overview.OverviewDrawables
import com.nortevan.achievementtickets.overview.databinding.TotalEarnedTicketItemBinding

internal class TotalEarnedTicketItemView@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
  private lateinit var binding: TotalEarnedTicketItemBinding

  var ticketImageUrl: String? = null

  fun loadImage() {
    Glide.with(context)
        .load(ticketImageUrl)
        .placeholder(OverviewDrawables.placeholderDrawable)
        .error(OverviewDrawables.placeholderDrawable)
        .into(this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Binding needs the inflated view, so it is only assigned here and stays uninitialised until
    // inflation finishes.
    binding = TotalEarnedTicketItemBinding.bind(this)
  }
}
