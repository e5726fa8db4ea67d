package com.nortevan.blackfriday.onboarding.mask

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * One mask of the onboarding mask grid, bound by MaskSelectionItemViewModel_. It shows the mask
 * image, marks the checked mask as selected and reports taps with its grid position.
 */
class MaskSelectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var position: Int = 0

    var clickListener: OnMaskItemClickListener? = null
        set(value) {
            field = value
            // No listener leaves the item untappable.
            if (value == null) {
                setOnClickListener(null)
            } else {
                setOnClickListener { value.onClick(position) }
            }
        }

    /**
     * Null, as set on unbind, counts as not checked.
     */
    var checked: Boolean? = null
        set(value) {
            field = value
            isSelected = value == true
            alpha = if (value == true) CHECKED_ALPHA else UNCHECKED_ALPHA
        }

    var imageUrl: String? = null
        set(value) {
            field = value
            Glide.with(this)
                .load(value)
                .into(this)
        }

    private companion object {
        const val CHECKED_ALPHA = 1f
        const val UNCHECKED_ALPHA = 0.4f
    }
}
