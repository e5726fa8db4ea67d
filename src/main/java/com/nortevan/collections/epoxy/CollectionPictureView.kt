/*
 * Shows a collection picture at half the screen width with its height derived from the picture's
 * aspect, loads it through Glide, and reports clicks with the item position to the click listener.
 */
package com.nortevan.collections.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.cms.feedmodels.Picture
import com.bumptech.glide.Glide

class CollectionPictureView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), View.OnClickListener {
    var itemPosition: Int? = null

    var collectionItemClickListener: ItemClickListener? = null
    private lateinit var currentPicture: Picture

    override fun onClick(v: View?) {
        // A null position is reported as 0. currentPicture must already be set by setImage, or the
        // click throws.
        collectionItemClickListener?.onPictureClicked(currentPicture, itemPosition ?: 0)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(this)
    }

    /**
     * DoNotHash keeps the picture out of the model's hash, so a new Picture alone does not mark
     * the model as changed.
     */
    @ModelProp(options = [Option.DoNotHash])
    fun setImage(picture: Picture) {
        currentPicture = picture
        val size = DisplayUtils.getScreenWidth(context) / 2
        layoutParams.width = size
        // Height is width divided by aspect, truncated: width 540 and aspect 1.5 give 360.
        layoutParams.height = (layoutParams.width / picture.aspect).toInt()
        val image = Glide.with(this).load(picture.mediumUrl)
        image.into(this)
        tag = picture.mediumUrl
        transitionName = picture.mediumUrl
    }
}
