/*
 * Drives a surprise-drop hero that plays a background feed video under a title, subtitles, a
 * product image carousel and an action button whose look follows a SaleState. The binding is
 * created in onFinishInflate, so every setter here, including surpriseDropButtonState, may only be
 * used after inflation. Callers must set props before onViewBinded, which hands them to the player
 * view ahead of the base container's own binding. Clicks are routed to SurpriseDropListener
 * according to the last stored SaleState.
 */
package com.zenvavex.goat.contest.ui.main.epoxy

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.SurpriseDropHeroBinding
import com.zenvavex.goat.contest.model.ActiveSurpriseDropState
import com.zenvavex.goat.contest.ui.main.listener.SurpriseDropListener
import com.zenvavex.goat.utils.DateUtils2
import com.nortevan.hero.HeroImageModel
import com.nortevan.hero.HeroStrings
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView

internal class SurpriseDropVideoHeroView(
  context: Context,
  attrs: AttributeSet?,
) : FullscreenPlayerContainer(context, attrs), View.OnClickListener {

  override lateinit var playerViewListener: PlayerViewListener

  var surpriseDropClickListener: SurpriseDropListener? = null

  private lateinit var binding: SurpriseDropHeroBinding

  override lateinit var videoStatesStorage: VideoStatesStorage

  lateinit var props: FeedVideoProps

  /**
   * Every listed state except PURCHASED_NOT_LIMITED goes through setButtonEnabled, which hides the
   * enter-again button and clears the margin, so leaving that state undoes its layout. A null
   * state changes no views and is only stored.
   */
  var surpriseDropButtonState: SaleState? = null
    set(value) {
      when (value) {
        // PRE_HEAT hides both buttons without calling setButtonEnabled, so the main button's
        // margin and enabled flag are left as they were.
        SaleState.PRE_HEAT -> {
          binding.surpriseDropButton.isVisible = false
          binding.surpriseDropEnterAgainButton.isVisible = false
        }
        SaleState.COMING_SOON -> {
          binding.surpriseDropButton.isVisible = true
          setButtonEnabled(false)
          binding.surpriseDropButton.setText(HeroStrings.comingSoon)
        }
        SaleState.ON_SALE -> {
          setButtonEnabled(true)
          binding.surpriseDropButton.setText(HeroStrings.onSale)
        }
        SaleState.WAITING -> {
          setButtonEnabled(false)
          binding.surpriseDropButton.setText(HeroStrings.waiting)
        }
        SaleState.SOLD_OUT -> {
          setButtonEnabled(false)
          binding.surpriseDropButton.setText(HeroStrings.soldOut)
        }
        SaleState.PURCHASED_NOT_LIMITED -> {
          setButtonEnabled(true)
          binding.surpriseDropButton.setText(HeroStrings.purchased)
          binding.surpriseDropEnterAgainButton.apply {
            isVisible = true
            isSelected = true
            isEnabled = true
          }
          // The 8dp right margin separates the main button from the enter-again button beside it.
          // setButtonEnabled has just reset it to 0, so this must run after that call.
          binding.surpriseDropButton.layoutParams = (binding.surpriseDropButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            rightMargin = 8.dpToPx
          }
        }
        SaleState.PURCHASED_LIMITED -> {
          setButtonEnabled(true)
          binding.surpriseDropButton.setText(HeroStrings.purchased)
        }
        else -> {
          // do nothing
        }
      }
      field = value
    }

  /**
   * Shows the main button, ties its selected look to its enabled flag, hides the enter-again
   * button and resets the right margin to 0.
   */
  private fun setButtonEnabled(isEnabled: Boolean) {
    binding.surpriseDropButton.apply {
      isVisible = true
      isSelected = isEnabled
      setEnabled(isEnabled)
    }
    binding.surpriseDropEnterAgainButton.isVisible = false
    binding.surpriseDropButton.layoutParams = (binding.surpriseDropButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
      rightMargin = 0
    }
  }

  override val playerView: FeedVideoView
    get() = binding.backgroundVideoView

  /**
   * In either purchased state the main button reports onPurchasedDropClicked. Any other state,
   * null included, reports onEnterDropClicked, as the enter-again button always does. With no
   * listener set, clicks do nothing.
   */
  override fun onClick(v: View?) {
    when {
      v == binding.surpriseDropButton -> {
        when (surpriseDropButtonState) {
          SaleState.PURCHASED_NOT_LIMITED,
          SaleState.PURCHASED_LIMITED -> surpriseDropClickListener?.onPurchasedDropClicked()
          else -> surpriseDropClickListener?.onEnterDropClicked()
        }
      }
      v == binding.surpriseDropEnterAgainButton -> surpriseDropClickListener?.onEnterDropClicked()
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = SurpriseDropHeroBinding.bind(this)
    binding.surpriseDropButton.setOnClickListener(this)
    binding.surpriseDropEnterAgainButton.setOnClickListener(this)
    // Without LinkMovementMethod, links in the pre-heat subtitle would not respond to taps.
    binding.surpriseDropPreHeatSubtitle.movementMethod = LinkMovementMethod.getInstance()
  }

  override fun onViewBinded() {
    // props is lateinit, so reaching this before it is set throws
    // UninitializedPropertyAccessException.
    playerView.props = props
    super.onViewBinded()
  }

  fun setSubtitle(subtitle: CharSequence?) {
    binding.surpriseDropSubtitle.text = subtitle
  }

  fun setProductImages(urls: List<String>?) {
    // A null or empty list hides the carousel and leaves its previous models untouched.
    if (urls == null || urls.isEmpty()) {
      binding.surpriseDropCarousel.isVisible = false
      return
    }

    binding.surpriseDropCarousel.apply {
      isVisible = true
      // 1.3 shows one full image plus 30% of the next one as a scroll hint.
      setNumViewsToShowOnScreen(1.3f)
      setModels(
        urls.mapIndexed { index, url ->
          createProductModel(url, index)
        }
      )
    }
  }

  /**
   * The list index becomes the model id, so ids follow position rather than URL. The same URL is
   * passed in all four URL arguments.
   */
  private fun createProductModel(url: String, index: Int): HeroImageModel {
    return HeroImageModel().apply {
      id(index)
      val wideCoverImage = SimplePictureItem(index, url, url, url, url, 1f)
      heroPicture(wideCoverImage)
    }
  }

  fun setPreHeatSubtitleVisibility(isVisible: Boolean) {
    // The title is 24sp while the pre-heat subtitle is shown and 18sp otherwise.
    binding.surpriseDropTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isVisible) 24f else 18f)
    binding.surpriseDropPreHeatSubtitle.isVisible = isVisible
  }

  fun setTitle(drop: ActiveSurpriseDropState) {
    // Only PRE_HEAT gets the fixed title. Every other state, null included, formats the drop start
    // time in Pacific time, and startTime!! throws if the entity has no start time.
    val title = when (drop.dropButtonState) {
      SaleState.PRE_HEAT -> resources.getString(HeroStrings.preHeatTitle)
      else -> {
        val pattern = context.getString(StringIds.timePatternMonthDayTime)
        val formattedDate = DateUtils2.formatDateTimePacific(drop.surpriseDropEntity.startTime!!, pattern)
        resources.getString(HeroStrings.dropStartFormat, formattedDate)
      }
    }
    binding.surpriseDropTitle.text = title
  }
}
