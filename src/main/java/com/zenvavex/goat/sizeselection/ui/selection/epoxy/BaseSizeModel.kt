/*
 * Base Epoxy model holding a size detail and a click listener, which bind passes to the view
 * holder after the superclass bind.
 */
package com.zenvavex.goat.sizeselection.ui.selection.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.sizeselection.domain.SizeDetail

abstract class BaseSizeModel<VH : SizeDetailViewHolder> : EpoxyModelWithHolder<VH>() {

    @EpoxyAttribute
    protected lateinit var detail: SizeDetail

    @EpoxyAttribute
    protected lateinit var listener: DetailSelectionListener

    override fun bind(holder: VH) {
        super.bind(holder)
        // Both attributes must be set on the model before binding, or reading an unset lateinit
        // throws.
        holder.bind(detail, listener)
    }
}
