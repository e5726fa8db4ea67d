/*
 * Binds a picture row. Glide loads the medium image with a PictureImageLoadListener, which adds
 * product markers once the image arrives, and a caption-and-credits line is shown or hidden.
 * Markers are found later by their id tag in the image container. Tapping the image, or reaching
 * visibility state 3, calls hideProduct on each of them. Epoxy must set pictureItem before bind.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.buildCaptionWithCredits
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.greatest.R
import com.zenvavex.goat.greatest.domain.models.PictureItemEntity
import com.zenvavex.goat.greatest.ui.ProductMarkerView
import com.zenvavex.goat.greatest.ui.epoxy.GreatestEpoxyController
import com.bumptech.glide.Glide

@EpoxyModelClass
abstract class PictureItemModel : EpoxyModelWithHolder<PictureItemModel.PictureItemHolder>() {

  override fun getDefaultLayout(): Int = R.layout.model_picture

  @EpoxyAttribute
  lateinit var pictureItem: PictureItemEntity

  @EpoxyAttribute
  var caption: String? = null

  @EpoxyAttribute
  var credits: String? = null

  @EpoxyAttribute
  var clickListener: GreatestEpoxyController.Listener? = null

  override fun bind(holder: PictureItemHolder) {
    super.bind(holder)

    Glide
      .with(holder.context)
      .load(pictureItem.mediumUrl)
      .listener(PictureImageLoadListener(holder, this))
      .into(holder.fullImageView)
    holder.fullImageView.setOnClickListener { showProductMarkers(holder) }
    // caption and credits
    val captionCredits = buildCaptionWithCredits(holder.context, caption, credits)
    if (captionCredits.isNotEmpty()) {
      holder.captionCreditsTextView.visibility = View.VISIBLE
      holder.captionCreditsTextView.text = captionCredits
      if (caption.isNullOrEmpty()) {
        holder.captionCreditsTextView.gravity = Gravity.END
      } else {
        holder.captionCreditsTextView.gravity = Gravity.START
      }
    } else {
      holder.captionCreditsTextView.visibility = View.GONE
    }
  }

  private fun showProductMarkers(holder: PictureItemHolder) {
    pictureItem.productMarkers?.forEach {
      // Markers not added yet, as before the image has loaded, are not found, and the safe cast
      // skips them.
      val productMarkerView = holder.imageContainer.findViewWithTag<View>(it.id.toString()) as? ProductMarkerView
      productMarkerView?.hideProduct()
    }
  }

  class PictureItemHolder : ViewBindingHolder() {

    val fullImageView: ImageView by bindView(R.id.full_image_view)
    val captionCreditsTextView: TextView by bindView(R.id.caption_credits_text_view)
    /**
     * The image is the container's first child; the load listener keeps that child and adds
     * markers after it.
     */
    val imageContainer: ConstraintLayout by bindView(R.id.image_container)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: PictureItemHolder) {
    super.onVisibilityStateChanged(visibilityState, view)
    // Only state 3 triggers this; other states leave the markers as they are.
    if (visibilityState == 3) {
      showProductMarkers(view)
    }
  }
}
