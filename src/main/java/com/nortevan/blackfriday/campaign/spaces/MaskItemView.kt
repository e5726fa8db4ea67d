/*
 * Shows one mask as either a video or a Glide-loaded image, and reports taps to a listener. The
 * view binding is created in onFinishInflate. The caller must set mask, playerViewListener,
 * listener and maskId before calling init, which picks the media view from the mask string and
 * wires up the click.
 */
package com.nortevan.blackfriday.campaign.spaces

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.nortevan.blackfriday.campaign.ui.R
import com.nortevan.blackfriday.campaign.ui.databinding.MaskItemViewBinding
import com.nortevan.spaces.SpaceState2
import com.nortevan.videomodels.VideoData
import com.nortevan.videoplayer.PlayerViewListener

class MaskItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
  private lateinit var binding: MaskItemViewBinding

  lateinit var mask: String
  lateinit var state: SpaceState2
  lateinit var playerViewListener: PlayerViewListener

  var listener: MaskItemListener? = null

  var maskId: Int = 0

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = MaskItemViewBinding.bind(this)
  }

  fun init() {
    // Any mask containing ".mp4" anywhere takes the video path, not only one that ends with it.
    if (mask.contains(".mp4")) {
      binding.maskAssetImage.visibility = View.GONE
      binding.maskAssetVideo.visibility = View.VISIBLE
      binding.maskAssetVideo.apply {
        attachPlayerListener(playerViewListener)
        setData(VideoData(mask))
      }
    } else {
      binding.maskAssetVideo.visibility = View.GONE
      binding.maskAssetImage.visibility = View.VISIBLE
      Glide.with(context)
        .load(mask)
        .placeholder(R.drawable.product_image_placeholder)
        .into(binding.maskAssetImage)
    }

    // Reads listener and maskId at tap time, so later changes to either take effect.
    binding.root.setOnClickListener {
      listener?.onMaskSelected(maskId)
    }
  }
}
