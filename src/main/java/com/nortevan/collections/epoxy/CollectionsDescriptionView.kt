/*
 * Shows a collection's title and description as a full-width item in a staggered grid, with text
 * colour picked by a dark-mode flag. The view binding is created in onFinishInflate, so the
 * dark-mode setter, setTitle and setDescription may only be called after inflation finishes.
 * Calling them earlier throws because the binding is not yet initialised.
 */
package com.nortevan.collections.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nortevan.collections.R
import com.nortevan.collections.databinding.CollectionsDescriptionViewBinding

class CollectionsDescriptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: CollectionsDescriptionViewBinding

    /**
     * A null value only resets the stored flag and leaves both text colours as they were. True
     * gives white text and false gives black.
     */
    var isDarkModeEnabled: Boolean? = null
        set(enabled) {
            if (enabled == null) {
                field = null
                return
            }
            val color = if (enabled) {
                ContextCompat.getColor(context, R.color.goat_white)
            } else {
                ContextCompat.getColor(context, R.color.goat_black)
            }
            // Both text views get the same colour. The flag is stored only after the colours are
            // applied.
            binding.collectionTitleTextView.setTextColor(color)
            binding.collectionTextView.setTextColor(color)
            field = enabled
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The binding is attached to this view rather than inflated, so the layout must already
        // contain both text views.
        binding = CollectionsDescriptionViewBinding.bind(this)

        (this.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.setFullSpan(true)
        // The animation object comes from the controller's companion, so it may be shared with
        // other views.
        binding.collectionTextView.startAnimation(CollectionEpoxyController.priceAnimation)
    }

    fun setDescription(descriptionText: CharSequence?) {
        binding.collectionTextView.apply {
            text = descriptionText
            // Null, empty or whitespace-only text collapses the view with GONE, so it takes no
            // space. For example, "  " hides it.
            visibility = if (descriptionText.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    fun setTitle(titleText: CharSequence?) {
        binding.collectionTitleTextView.apply {
            text = titleText
            // The title follows the same rule as the description: blank text removes it from the
            // layout.
            visibility = if (titleText.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}
