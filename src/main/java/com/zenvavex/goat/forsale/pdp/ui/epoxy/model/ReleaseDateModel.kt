/*
 * Epoxy row showing a release date string. Each bind writes the model's releaseDate into the
 * holder's text view, and a null date leaves the view showing empty text.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.IdRes

abstract class ReleaseDateModel : EpoxyModelWithHolder<ReleaseDateModel.ReleaseDateHolder>() {

    var releaseDate: String? = null

    override fun getDefaultLayout(): Int {
        return ForSaleLayouts.releaseDate
    }

    override fun bind(holder: ReleaseDateHolder) {
        super.bind(holder)
        holder.productTemplateReleaseDateTextView.text = releaseDate
    }

    /**
     * This holder is not inner, so it holds no reference to the model.
     */
    class ReleaseDateHolder : ViewBindingHolder() {
        val productTemplateReleaseDateTextView by bindView<TextView>(IdRes.productTemplateReleaseDateTextView)
    }
}
