/*
 * Shows a quote and its optional source in a list row, each parsed from HTML and placed into a
 * string-resource format. Epoxy calls bind with the quoteSection attribute. The holder enables
 * link tapping on both text views once, when its view is bound.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.greatest.LayoutIds
import com.zenvavex.goat.greatest.StringIds
import com.zenvavex.goat.greatest.ViewIds
import com.zenvavex.goat.greatest.domain.models.GreatestEntity

abstract class QuoteModel : EpoxyModelWithHolder<QuoteModel.QuoteHolder>() {

    /**
     * Must be assigned before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute @set:JvmName("setQuoteSection2") lateinit var quoteSection: GreatestEntity.SectionItem.Quote

    override fun getDefaultLayout(): Int = LayoutIds.item_quote

    override fun bind(holder: QuoteHolder) {
        super.bind(holder)
        // A null title clears the text view.
        quoteSection.title?.let {
            holder.quoteTextView.text =
                holder.context.getString(
                    StringIds.quote_text_format,
                    DisplayUtils.fromHtml(it).trim()
                )
        } ?: run {
            // Clearing matters because the holder's views are reused, so text from an earlier
            // quote would otherwise stay visible.
            holder.quoteTextView.text = null
        }

        // A null subtitle hides the source view. A non-null subtitle sets the text and shows the
        // view.
        quoteSection.subtitle?.let {
            holder.quoteSourceTextView.visibility = View.VISIBLE
            holder.quoteSourceTextView.text =
                holder.context.getString(
                    StringIds.quote_source_format,
                    DisplayUtils.fromHtml(it).trim()
                )
        } ?: run {
            holder.quoteSourceTextView.visibility = View.GONE
        }
    }

    class QuoteHolder : ViewBindingHolder() {
        val quoteTextView: TextView by bindView(ViewIds.quote_text)
        val quoteSourceTextView: TextView by bindView(ViewIds.quote_source)

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            // LinkMovementMethod makes the link spans produced by fromHtml respond to taps. It is
            // set once per view rather than on every bind.
            quoteTextView.movementMethod = LinkMovementMethod.getInstance()
            quoteSourceTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
