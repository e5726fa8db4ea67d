/*
 * Shows one chip as a text view. When a facet is set, the chip's label and selected state come
 * from that facet; otherwise they come from a sort label. refresh runs after Epoxy sets the props
 * and applies dark or light styling. A tap on the bound view reports to FacetFiltersEpoxyListener.
 */
package com.nortevan.search.products_content.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.nortevan.search.Facet
import com.nortevan.search.products_content.DrawableRes
import com.nortevan.search.products_content.ProductsContentStringIds
import com.nortevan.search.products_content.databinding.FacetFilterItemBinding

@ModelView
internal class FacetFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    AppCompatTextView(context, attrs), View.OnClickListener {

    private val filterFacetTitle
        get() = binding.view

    lateinit var binding: FacetFilterItemBinding

    @set:ModelProp
    var filterFacet: Facet? = null

    @set:ModelProp
    var sortFilter: String? = null

    @set:ModelProp
    var sortSelected: Boolean = false

    @set:ModelProp
    var filterSelected: Boolean = false

    @set:ModelProp
    var darkModeEnabled: Boolean = false

    @set:CallbackProp
    var facetFiltersEpoxyListener: FacetFiltersEpoxyListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding must exist before refresh or a click, since filterFacetTitle reads it.
        binding = FacetFilterItemBinding.bind(this)
        filterFacetTitle.setOnClickListener(this)
    }

    @AfterPropsSet
    fun refresh() {
        val (titleStringId, backgroundDrawableId) = when {
            darkModeEnabled -> ProductsContentStringIds.fourthString to DrawableRes.facetFilterBackgroundDark
            else -> ProductsContentStringIds.thirdString to DrawableRes.facetFilterBackground
        }

        // A non-null filterFacet lets filterSelected decide; otherwise sortSelected does, so a
        // chip with a facet ignores sortSelected.
        isSelected = when {
            filterFacet != null -> filterSelected
            else -> sortSelected
        }

        filterFacetTitle.setTextAppearance(titleStringId)
        filterFacetTitle.setBackgroundResource(backgroundDrawableId)
        // The same rule picks the label: the facet's display name when a facet is set, else the
        // sort label.
        filterFacetTitle.text = when {
            filterFacet != null -> filterFacet?.displayName
            else -> sortFilter
        }
    }

    override fun onClick(v: View?) {
        // A non-null sortFilter clears filters, and a non-null filterFacet selects that facet.
        // When both are set, both callbacks fire in this order; when neither is set, the tap does
        // nothing.
        sortFilter?.let {
            facetFiltersEpoxyListener?.onClearFilters()
        }
        filterFacet?.let {
            facetFiltersEpoxyListener?.onFacetSelected(
                it
            )
        }
    }
}
