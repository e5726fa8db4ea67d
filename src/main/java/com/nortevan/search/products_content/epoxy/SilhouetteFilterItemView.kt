/*
 * A text view for one silhouette filter option. Once inflated, it binds its layout and forwards
 * taps on the bound child view to a listener, along with its option.
 */
package com.nortevan.search.products_content.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.nortevan.search.FacetOption
import com.nortevan.search.products_content.databinding.SilhouetteFilterItemBinding

internal class SilhouetteFilterItemView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), View.OnClickListener {

    lateinit var binding: SilhouetteFilterItemBinding

    var silhouetteBracketClickListener: SilhouetteBracketClickListener? = null
    /**
     * Must be assigned before the first tap, since onClick reads it.
     */
    lateinit var silhouetteFilter: FacetOption

    override fun onClick(view: View?) {
        // With no listener set, a tap does nothing.
        silhouetteBracketClickListener?.onFilterSelected(silhouetteFilter)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SilhouetteFilterItemBinding.bind(this)
        binding.view.setOnClickListener(this)
    }
}
