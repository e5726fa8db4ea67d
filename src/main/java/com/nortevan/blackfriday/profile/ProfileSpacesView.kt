/*
 * Renders one user space as a card with a background, a preview image read from a local file, a
 * product count and a share button. After Epoxy sets space, activeGroup and listener, initialize
 * fills the views and wires clicks to the listener. It then either shows the locked text or
 * schedules that text for the group's lock time. Spaces with fewer than six items also get an
 * overlay and an add-items hint.
 */
package com.nortevan.blackfriday.profile

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.blackfriday.lockDateTime
import com.nortevan.blackfriday.isLocked
import com.nortevan.blackfriday.profile.databinding.ProfileSpacesViewBinding
import com.nortevan.protos.buying.spaces.api.v1.Group
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import timber.log.Timber
import java.io.File
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

@ModelView(defaultLayout = R.layout.profile_spaces_view)
class ProfileSpacesView(context: Context, attrs: AttributeSet) :
  ConstraintLayout(context, attrs) {

  companion object {
    const val SPACES_MIN_PRODUCTS = 6
    const val SPACES_MAX_PRODUCTS = 10
  }
  @set:ModelProp
  lateinit var space: UserSpace
  @set:ModelProp
  var activeGroup: Group? = null
  @set:CallbackProp
  var listener: ProfileSpacesEpoxyController.SpaceClickListener? = null

  private lateinit var binding: ProfileSpacesViewBinding

  /**
   * True from six items up; with five items, for example, the overlay and the instruction stay
   * visible.
   */
  private val addedMinSpaceProducts: Boolean
    get() = space.items.size >= SPACES_MIN_PRODUCTS

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ProfileSpacesViewBinding.bind(this)
  }

  @AfterPropsSet
  fun initialize() = binding.apply {
    Glide.with(context).load(space.background?.asset?.image_url.orEmpty())
      .placeholder(R.drawable.product_no_image)
      .into(spacesBackground)

    if (space.items.isNullOrEmpty()) {
      productsCount.text = context.getString(R.string.profileSpaceNoItemsAdded)
      shareSpace.text = context.getString(R.string.profileSpaceAddItems)
      // Clear space image if there are no items added.
      Glide.with(context).clear(spaceContent)
    } else {
      productsCount.text = context.getString(R.string.profileSpaceCountTemplate, space.items.size, SPACES_MAX_PRODUCTS)
      shareSpace.text = context.getString(R.string.Share)

      // Calculate ratio to fit image
      if (space.device_height != null && space.device_width != null) {
        // For a 1080 by 1920 device this gives 0.5625, which is set as the width-to-height ratio
        // of spaceContent.
        val ratio = (space.device_width!! / space.device_height!!.toFloat())
        val params = (spaceContent.layoutParams as ConstraintLayout.LayoutParams).apply {
          dimensionRatio = ratio.toString()
        }
        spaceContent.layoutParams = params
      }

      // The preview is a file named after the space id in app storage; both caches are bypassed so
      // a rewritten file at the same path is shown instead of a stale copy.
      val localImage = File(context.filesDir, "spaces_share_${space.id}.png")
      if (localImage.exists()) {
        Glide.with(context).load(localImage)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .skipMemoryCache(true)
          .placeholder(R.drawable.product_no_image)
          .into(spaceContent)
      } else {
        Glide.with(context).clear(spaceContent)
        Timber.d("Image for the space doesn't exist Space items -> ${space.items.size}")
      }
    }

    spaceContent.setOnClickListener {
      // Taps on the preview do nothing once the group is locked.
      if (!isSpaceLocked()) listener?.onSpaceClicked(space)
    }

    shareSpace.setOnClickListener {
      // With no items, the share button opens the space instead, which matches its add-items
      // label.
      if (space.items.isNullOrEmpty()) {
        listener?.onSpaceClicked(space)
      } else {
        listener?.onSpaceShareClicked(space)
      }
    }

    if (isSpaceLocked()) {
      productsCount.text = context.getString(R.string.profileSpaceLocked)
    } else {
      scheduleSpaceLock()
    }

    overlay.isVisible = !addedMinSpaceProducts
    addItemsInstruction.isVisible = !addedMinSpaceProducts
  }

  private fun scheduleSpaceLock() {
    activeGroup?.apply {
      // Check if we need to delay spaces lock screen
      val uiDelay = ChronoUnit.MILLIS.between(LocalDateTime.now(), lockDateTime)
      handler?.postDelayed({ binding.productsCount.text = context.getString(R.string.profileSpaceLocked) }, uiDelay)
    }
  }

  private fun isSpaceLocked(): Boolean {
    return activeGroup?.isLocked ?: false
  }
}
