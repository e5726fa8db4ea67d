/*
 * Base model for one recent or popular search term row. Bind hands the term, its type and the
 * listener to the holder, which shows the term in upper case. On a tap the holder reads the text
 * back from the view rather than from the model. It lower-cases that text, capitalizes the first
 * letter, and reports the result together with the type.
 */
package com.zenvavex.goat.search.ui.suggestions.model

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.search.LayoutResources
import com.zenvavex.goat.search.SearchIds
import com.zenvavex.goat.search.ui.suggestions.SuggestionType
import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener
import java.util.Locale

abstract class BaseSuggestionItemModel : EpoxyModelWithHolder<BaseSuggestionItemModel.SuggestionItemHolder>() {
    @EpoxyAttribute
    lateinit var itemTitle: String

    @EpoxyAttribute
    lateinit var suggestionType: SuggestionType

    @EpoxyAttribute
    lateinit var clickListener: SuggestionsClickListener

    override fun getDefaultLayout() = LayoutResources.suggestionItem

    override fun bind(holder: SuggestionItemHolder) {
        super.bind(holder)
        holder.bindTitle(itemTitle)
        holder.setSuggestionType(suggestionType)
        holder.setClickListener(clickListener)
    }

    /**
     * Uses the same fixed view type and layout as the query row model.
     */
    override fun getViewType() = 0

    class SuggestionItemHolder : ViewBindingHolder(), View.OnClickListener {
        private lateinit var suggestionType: SuggestionType
        private lateinit var clickListener: SuggestionsClickListener

        private val itemRootView: LinearLayout by bindView(SearchIds.itemRoot)

        private val itemTitleTextView: TextView by bindView(SearchIds.itemTitle)

        fun setSuggestionType(suggestionType: SuggestionType) {
            this.suggestionType = suggestionType
        }

        fun setClickListener(clickListener: SuggestionsClickListener) {
            this.clickListener = clickListener
        }

        fun bindTitle(title: String) {
            itemTitleTextView.text = title.uppercase(Locale.getDefault())
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Because the holder handles taps on the root, bind must have set both the type field
            // and the listener field before a tap arrives.
            itemRootView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Example: the term "air jordan" shows as AIR JORDAN and is reported as "Air jordan",
            // so its original casing is not kept.
            itemTitleTextView.text
                .toString()
                .lowercase(Locale.getDefault())
                .capitalize()
                .let { clickListener.onSuggestionSelected(it, suggestionType) }
        }
    }
}
