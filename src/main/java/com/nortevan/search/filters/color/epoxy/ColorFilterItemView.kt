/*
 * A list row for one color facet option. It shows the option's display name, its count formatted
 * with the default locale's digit grouping, a color swatch at the title's start, and a checkbox
 * for whether the option is selected. onFinishInflate binds the views and keeps the inflated start
 * drawable as the swatch template. After that, a caller sets colorFilterBracket and calls
 * updateView to redraw the row. A tap anywhere on the row passes the same option to
 * colorBracketClickListener.
 */
package com.nortevan.search.filters.color.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nortevan.search.FacetOption
import com.nortevan.search.SelectionStatus
import com.nortevan.search.filters.color.ui.ColorFilterResIds
import com.nortevan.search.filters.color.ui.databinding.ColorFilterItemBinding
import java.text.NumberFormat

class ColorFilterItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Reading this before it is set throws, and both updateView and onClick read it.
     */
    lateinit var colorFilterBracket: FacetOption
    var colorBracketClickListener: ColorBracketListener? = null

    private lateinit var binding: ColorFilterItemBinding
    /**
     * This is the title's start drawable as inflated. It is put back on every update, so an image
     * loaded for an earlier option does not stay on the row.
     */
    private var colorDot: Drawable? = null
    private var imageTarget: ColorImageTarget? = null

    fun updateView() {
        binding.titleView.text = colorFilterBracket.data?.mobileDisplayName
        binding.subtitleView.text = NumberFormat.getIntegerInstance().format(colorFilterBracket.count)

        // Cancels the previous option's image request before the swatch is reset, so its result is
        // not delivered to this row afterwards.
        imageTarget?.let { Glide.with(context).clear(it) }
        imageTarget = null
        binding.titleView.setCompoundDrawablesWithIntrinsicBounds(colorDot, null, null, null)
        val drawable = binding.titleView.compoundDrawables[0].mutate()
        // Only the value "multi-color" loads an image. Every other value gets a tinted dot.
        if (colorFilterBracket.value == "multi-color") {
            val imageSize = resources.getDimensionPixelSize(ColorFilterResIds.ID)
            Glide.with(context)
                .load(colorFilterBracket.data?.multiColor?.imageUrl)
                .into(
                    ColorImageTarget(
                        imageSize,
                        this
                    ).also { imageTarget = it }
                )
        } else {
            // A missing hex falls back to black. SRC_IN keeps the dot's shape and fills it with
            // the parsed color, so "#FF0000" gives a red dot.
            val color = colorFilterBracket.data?.colorHex ?: "#000000"
            drawable.colorFilter = PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        }

        // The checked state is applied asynchronously via post.
        binding.checkBox.post {
            binding.checkBox.isChecked = colorFilterBracket.status == SelectionStatus.SELECTED
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ColorFilterItemBinding.bind(this)
        colorDot = binding.titleView.compoundDrawables[0]
        binding.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        colorBracketClickListener?.onColorBracketClicked(colorFilterBracket)
    }

    /**
     * When the image is ready, it becomes the title's start drawable, sized as a square of the
     * given dimension. Clearing the request puts the placeholder there instead.
     */
    class ColorImageTarget(imageSize: Int, private val view: ColorFilterItemView) : CustomTarget<Drawable>(imageSize, imageSize) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            view.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
        }
    }
}
