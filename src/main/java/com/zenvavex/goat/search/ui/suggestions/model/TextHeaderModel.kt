/*
 * Base model for a plain text header row that shows its title exactly as given.
 */
package com.zenvavex.goat.search.ui.suggestions.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.search.LayoutResources
import com.zenvavex.goat.search.SearchIds

abstract class TextHeaderModel : EpoxyModelWithHolder<TextHeaderModel.TextHeaderHolder>() {
    /**
     * Must be set before bind, because reading an unset lateinit title there throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    override fun getDefaultLayout() = LayoutResources.textHeader

    override fun bind(holder: TextHeaderHolder) {
        super.bind(holder)
        holder.bindTitle(title)
    }

    class TextHeaderHolder : ViewBindingHolder() {
        private val textView: TextView by bindView(SearchIds.textHeader)

        fun bindTitle(title: String) {
            // No case change is applied here, unlike the suggestion and query rows.
            textView.text = title
        }
    }
}
