/*
 * Glide callback that lays product markers over a picture once its image has loaded. Each
 * successful load first clears markers left by an earlier load. It then adds one marker view per
 * product marker, tagged with the marker's id and constrained to the image's edges, with biases
 * taken from the marker's coordinates. Both callbacks return false, so Glide still delivers the
 * result to its target.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.greatest.ui.ProductMarkerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PictureImageLoadListener(
  private val holder: PictureItemModel.PictureItemHolder,
  private val pictureModel: PictureItemModel
) : RequestListener<Drawable> {

  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<Drawable>,
    isFirstResource: Boolean
  ): Boolean {
    return false
  }

  override fun onResourceReady(
    resource: Drawable,
    model: Any,
    target: Target<Drawable>?,
    dataSource: DataSource,
    isFirstResource: Boolean
  ): Boolean {
    // keep the first child (the image) and drop markers added by an earlier load
    holder.imageContainer.removeViews(1, holder.imageContainer.childCount - 1)
    pictureModel.pictureItem.productMarkers?.forEach { markerEntity ->
      val productMarkerView = ProductMarkerView(holder.context)
      productMarkerView.tag = markerEntity.id.toString()
      productMarkerView.bind(markerEntity) { productItem, view ->
        pictureModel.clickListener?.onProductClicked(productItem, view)
      }
      holder.imageContainer.addView(productMarkerView)
      val childView = holder.imageContainer.findViewWithTag<ProductMarkerView>(markerEntity.id.toString())
      val lp = childView.layoutParams as ConstraintLayout.LayoutParams
      lp.topToTop = holder.fullImageView.id
      lp.bottomToBottom = holder.fullImageView.id
      lp.startToStart = holder.fullImageView.id
      lp.endToEnd = holder.fullImageView.id
      // Biases place the marker as a fraction across the image: x 0.3 sits 30% from the start. y
      // 0.25 becomes a vertical bias of 0.75, so y counts up from the bottom.
      lp.horizontalBias = markerEntity.x
      lp.verticalBias = 1.0f - markerEntity.y
      childView.layoutParams = lp
    }
    return false
  }
}
