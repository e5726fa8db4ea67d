/*
 * Search suggestion row that renders a SearchButtonData as a title, an optional subtitle and a
 * colour scheme, and reports taps to a SearchButtonListener. A caller sets data and then calls
 * updateViews. For some categories, updateViews swaps data for a copy whose label is the localized
 * title, so a later tap reports that copy.
 */
package com.nortevan.search.components.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.nortevan.search.SearchButtonData
import com.nortevan.search.SearchCategory
import com.nortevan.search.components.SearchColorIds
import com.nortevan.search.components.SearchDrawableIds
import com.nortevan.search.components.SearchStringIds
import com.nortevan.search.components.databinding.SearchButtonItemBinding
import io.embrace.android.embracesdk.ViewSwazzledHooks

class SearchButtonItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {
    private lateinit var binding: SearchButtonItemBinding
    lateinit var data: SearchButtonData
    var listener: SearchButtonListener? = null
    /**
     * The copy this view last made with a localized label; it is compared by identity to tell
     * fresh input from its own rewrite.
     */
    private var localizedData: SearchButtonData? = null
    /**
     * The last caller-supplied data, whose label is the base for localized titles.
     */
    private var sourceLabelData: SearchButtonData? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SearchButtonItemBinding.bind(this)
        binding.root.setOnClickListener(this)
    }

    fun updateViews() {
        // Repeated calls must not wrap an already localized label again. For example, a SNEAKERS
        // item labelled X is formatted from X and data becomes that copy. On the next call data
        // === localizedData, so the title is built from X again.
        if (data !== localizedData) sourceLabelData = data
        val sourceLabel = sourceLabelData?.label ?: data.label
        // SEARCH_ALL only formats the title and keeps data unchanged. SNEAKERS and APPAREL also
        // store the title back into data. Every other category shows the label unchanged.
        val localizedTitle = when (data.autoCompleteButtonType) {
            SearchCategory.SEARCH_ALL -> resources.getString(SearchStringIds.searchAllTerm, sourceLabel)
            SearchCategory.SNEAKERS -> resources.getString(SearchStringIds.sneakersSearchTerm, sourceLabel)
                .also { data = data.copy(label = it); localizedData = data }
            SearchCategory.APPAREL -> resources.getString(SearchStringIds.apparelSearchTerm, sourceLabel)
                .also { data = data.copy(label = it); localizedData = data }
            else -> data.label
        }
        binding.titleView.text = localizedTitle

        binding.subtitleView.apply {
            // An empty secondary label hides the subtitle with GONE, so it takes no space.
            visibility = if (data.secondaryLabel.isNotEmpty()) View.VISIBLE else View.GONE
            text = data.secondaryLabel
        }

        // isBlack selects a text colour and a background drawable together, and the title and
        // subtitle share that colour.
        val (colorResId, backgroundResId) = if (data.isBlack) {
            Pair(SearchColorIds.searchTextColor, SearchDrawableIds.searchIconDrawable)
        } else {
            Pair(SearchColorIds.searchIconColor, SearchDrawableIds.searchClearDrawable)
        }

        binding.titleView.setTextColor(ContextCompat.getColor(context, colorResId))

        binding.subtitleView.setTextColor(ContextCompat.getColor(context, colorResId))

        val backgroundDrawable = ContextCompat.getDrawable(context, backgroundResId)
        binding.root.background = backgroundDrawable
    }

    override fun onClick(v: View?) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v)
        listener?.onSearchButtonClick(data)
    }
}
