/*
 * Base model for the row that echoes the typed query together with its result count. On bind the
 * model pushes the query, the listener and the count into the holder. The holder attaches itself
 * as click listener to the row root once its views are bound. It forwards any tap to the
 * listener's header callback, so bind must have set the listener before the row can be tapped.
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
import com.zenvavex.goat.search.SearchStrings
import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener

abstract class BaseSearchQueryItemModel : EpoxyModelWithHolder<BaseSearchQueryItemModel.SearchQueryItemHolder>() {
    @EpoxyAttribute
    lateinit var query: String

    @EpoxyAttribute
    lateinit var clickListener: SuggestionsClickListener

    /**
     * Defaults to 0, which the holder shows as the no-results text rather than as a number.
     */
    @EpoxyAttribute
    var count: Int = 0

    override fun getDefaultLayout() = LayoutResources.suggestionItem

    override fun bind(holder: SearchQueryItemHolder) {
        super.bind(holder)
        holder.bindTitle(query)
        holder.setClickListener(clickListener)
        holder.bindCount(count)
    }

    /**
     * Uses the same fixed view type 0 and the same suggestion item layout as the suggestion row
     * model.
     */
    override fun getViewType() = 0

    class SearchQueryItemHolder : ViewBindingHolder(), View.OnClickListener {
        private lateinit var clickListener: SuggestionsClickListener

        private val itemRootView: LinearLayout by bindView(SearchIds.itemRoot)

        private val itemTitleTextView: TextView by bindView(SearchIds.itemTitle)

        private val resultsCountTextView: TextView by bindView(SearchIds.resultsCount)

        fun setClickListener(clickListener: SuggestionsClickListener) {
            this.clickListener = clickListener
        }

        fun bindTitle(title: String) {
            // uppercase() without a locale converts independently of the locale, unlike the
            // suggestion row, which uses the default locale.
            itemTitleTextView.text = title.uppercase()
        }

        fun bindCount(count: Int) {
            // Exactly 0 shows the no-results string; every other value, negative included, is
            // printed as a number.
            if (count == 0) {
                context.getText(SearchStrings.noResults)
                    .also { resultsCountTextView.text = it }
            } else {
                count.toString()
                    .also { resultsCountTextView.text = it }
            }
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The whole row root takes the tap, with this holder acting as the handler.
            itemRootView.setOnClickListener(this)

            /*
             * Always show the results count
             */
            resultsCountTextView.visibility = View.VISIBLE
        }

        /**
         * Any tap reports only the header click; the query text is not passed along.
         */
        override fun onClick(v: View) {
            clickListener.onHeaderClick()
        }
    }
}
