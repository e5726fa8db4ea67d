/*
 * Shows one Banner at a time and, when given several, rotates through them every four seconds
 * while attached to a window. Epoxy sets banners, initialize draws the first entry and starts the
 * handler loop, attach and detach restart and stop that loop, and a tap runs the action of the
 * banner on screen.
 */
package com.nortevan.blackfriday.profile

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.nortevan.blackfriday.Banner
import com.nortevan.blackfriday.profile.databinding.ProfileSpacesBannerViewBinding

@ModelView(defaultLayout = R.layout.profile_spaces_banner_view)
class ProfileSpacesBannerView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  private val bannerHandler = Handler()
  private val BANNER_DURATION = 4000L
  /**
   * Index into banners of the entry on screen; it must stay below banners.size because
   * updateBanner and the click handler both read banners[bannerIndex].
   */
  private var bannerIndex = 0
  private lateinit var binding: ProfileSpacesBannerViewBinding

  // Rotates to the next banner and reschedules itself
  private val bannerRunnable = object : Runnable {
    override fun run() {
      // Wraps to 0 after the last entry, so three banners show 0, 1, 2, 0.
      bannerIndex = if (bannerIndex < banners.size - 1) bannerIndex + 1 else 0
      updateBanner()
      bannerHandler.postDelayed(this, BANNER_DURATION)
    }
  }

  @AfterPropsSet
  fun initialize() {
    bannerIndex = 0
    updateBanner()

    // Cancels any pending rotation first, so repeated prop updates never stack two loops.
    bannerHandler.removeCallbacks(bannerRunnable)
    if (banners.size > 1) {
      bannerHandler.postDelayed(bannerRunnable, BANNER_DURATION)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    bannerHandler.removeCallbacks(bannerRunnable)
    // banners may not be set yet when the view is attached, so this check avoids reading an
    // uninitialized property.
    if (::banners.isInitialized && banners.size > 1) {
      bannerHandler.postDelayed(bannerRunnable, BANNER_DURATION)
    }
  }

  override fun onDetachedFromWindow() {
    bannerHandler.removeCallbacks(bannerRunnable)
    super.onDetachedFromWindow()
  }

  @set:ModelProp
  lateinit var banners: List<Banner>

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ProfileSpacesBannerViewBinding.bind(this)

    binding.root.setOnClickListener {
      banners[bannerIndex].action.invoke()
    }
  }

  private fun updateBanner() = binding.apply {
    actionText.text = banners[bannerIndex].actionText
    bannerText.text = banners[bannerIndex].bannerText
    if (banners[bannerIndex].showIcon) {
      actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_link, 0)
      actionText.paintFlags = actionText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    } else {
      actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
      actionText.paintFlags = actionText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
  }
}
