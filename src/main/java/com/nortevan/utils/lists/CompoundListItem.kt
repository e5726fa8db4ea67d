/*
 * A clickable list row inflated from XML that exposes its title text, additional-info text and
 * image through a view binding created once inflation finishes. A click on the row hands the row's
 * data object to the registered listener.
 */
package com.nortevan.utils.lists

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.utils.lists.databinding.CompoundListItemBinding

class CompoundListItem(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs), View.OnClickListener {
    private lateinit var binding: CompoundListItemBinding
    private var clickListener: ItemClickListener? = null
    /**
     * A click reads this only while a listener is set, so it must be assigned before then, or the
     * unset lateinit throws.
     */
    lateinit var data: Any

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binds the children that are already inflated inside this view; the title, additionalInfo
        // and additionalInfoDrawable accessors throw if used before this runs.
        binding = CompoundListItemBinding.bind(this)

        setOnClickListener(this)
    }

    var itemClickListener: ItemClickListener?
        get() = clickListener
        set(listener) { clickListener = listener }

    val title: TextView
        get() = binding.compoundItemTitle

    val additionalInfo: TextView
        get() = binding.compoundItemAdditionalInfo

    val additionalInfoDrawable: ImageView
        get() = binding.compoundDrawableAdditionalInfoDrawable

    override fun onClick(v: View) {
        clickListener?.onItemClick(data)
    }

    fun setTitle(title: CharSequence) {
        this.title.text = title
    }

    fun setAdditionalInfo(info: CharSequence?) {
        this.additionalInfo.text = info
    }

    /**
     * Null clears the image instead of loading a resource.
     */
    fun setAdditionalInfoDrawable(res: Int?) {
        if (res == null) {
            additionalInfoDrawable.setImageDrawable(null)
        }
        else {
            additionalInfoDrawable.setImageResource(res)
        }
    }
}
