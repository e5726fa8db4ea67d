/*
 * Shows one user space as a tile whose width follows its height at a 9:16 ratio. Callers set
 * userSpace and then call render, which binds the space into the SpaceView and loads its watermark
 * image with Glide using a cross-fade. The binding is created in onFinishInflate, so the view must
 * be inflated from XML before render runs, and a click reports the current userSpace to
 * clickListener.
 */
package com.zenvavex.goat.user.profile.home.ui.spaces

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenvavex.goat.user.profile.home.ui.databinding.UserProfileSpaceItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.spaces.common.ui.space.SpaceView
import com.nortevan.spaces.common.ui.space.bindUserSpace
import kotlin.math.roundToInt

class UserProfileSpaceItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private lateinit var binding: UserProfileSpaceItemBinding

  private val spaceView: SpaceView
    get() = binding.spaceView

  private val watermarkView: ImageView
    get() = binding.imageView

  var clickListener: ((UserSpace) -> Unit)? = null

  lateinit var userSpace: UserSpace

  fun render() {
    spaceView.bindUserSpace(userSpace)
    Glide.with(watermarkView)
      .load(userSpace.watermark_url)
      .transition(DrawableTransitionOptions.withCrossFade())
      .into(watermarkView)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = UserProfileSpaceItemBinding.bind(this)
    setOnClickListener { clickListener?.invoke(userSpace) }
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int,
  ) {
    val height = MeasureSpec.getSize(heightMeasureSpec)
    // Width is derived from the height: a height of 1600 px gives 1600 × 9/16 = 900 px, passed on
    // as an EXACTLY spec.
    val width = (height * (9f / 16f)).roundToInt()
    val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
    super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
  }

  companion object
}
