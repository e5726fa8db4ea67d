/*
 * Shows micropost pictures in a RecyclerView, each as an image half the screen wide whose height
 * follows the picture's aspect ratio. Setting items redraws the whole list. Each bind loads the
 * picture with Glide and sets a click that reports the position, list size and micropost id to the
 * listener.
 */
package com.zenvavex.goat.forsale.pdp.ui.onfeet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.bumptech.glide.Glide

class OnFeetAdapter : RecyclerView.Adapter<OnFeetAdapter.ImageViewHolder>() {

    var items: List<MicropostModel>? = null
        set(value) {
            field = value
            // Every assignment rebinds all rows, including an assignment of null, which makes the
            // count zero.
            notifyDataSetChanged()
        }
    var listener: OnImageSelectedListener? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // A null item leaves the recycled view with its previous picture and click listener.
        items?.get(position)?.let { micropost ->
            val totalImageCount = items?.size ?: 0

            with(holder.imageView) {
                contentDescription = micropost.content

                // The picture URL serves as both the transition name and the view tag, so two
                // items with the same URL share both.
                transitionName = micropost.pictureUrl
                tag = micropost.pictureUrl

                Glide.with(context)
                    .load(micropost.pictureUrl)
                    .dontAnimate()
                    .into(this)

                // Height follows the picture's aspect ratio
                layoutParams.height = (layoutParams.width / (micropost.pictureAspect ?: 1.0f)).toInt()
            }

            holder.imageView.setOnClickListener {
                listener?.onImageSelected(position, totalImageCount, micropost.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = LayoutInflater.from(parent.context)
            .inflate(ForSaleLayouts.onFeetItemLayout, parent, false) as ImageView

        // The width is fixed once, when the view is created, at half the display width. For
        // example, a 1080 px display gives 540 px. At bind time a picture aspect of 1.5 then gives
        // a height of 360 px, and a missing aspect gives a square.
        val windowWidth = DisplayUtils.getDisplayWidth(parent.context) / 2
        with(imageView) {
            layoutParams.width = windowWidth
        }
        return ImageViewHolder(imageView)
    }

    interface OnImageSelectedListener {
        fun onImageSelected(index: Int, totalImageCount: Int, selectedImageId: Int)
    }

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
