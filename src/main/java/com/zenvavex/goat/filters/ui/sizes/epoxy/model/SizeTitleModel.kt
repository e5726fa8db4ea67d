/*
 * Epoxy model for a product-type heading; the holder formats the title text on each bind.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import java.util.Locale

@EpoxyModelClass
abstract class SizeTitleModel : EpoxyModelWithHolder<SizeTitleModel.SizeTitleHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun getDefaultLayout() = FilterLayouts.sizeTitle

    override fun bind(holder: SizeTitleHolder) {
        super.bind(holder)
        holder.bindTitle(title)
    }

    class SizeTitleHolder : ViewBindingHolder() {
        private val sizeTitleTextView: TextView by bindView(FilterIds.sizeTitleTextView)

        fun bindTitle(title: String) {
            // Lowercases, capitalizes the first letter, then turns underscores into spaces, so
            // "RUNNING_SHOES" becomes "Running shoes". Locale.ROOT keeps the lowercasing the same
            // whatever the device locale.
            sizeTitleTextView.text =
                title.lowercase(Locale.ROOT)
                    .capitalize()
                    .replace("_", " ")
        }
    }
}
