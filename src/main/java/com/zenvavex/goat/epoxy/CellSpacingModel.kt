/*
 * Epoxy model that draws a vertical gap whose height comes from a dimension resource. On each bind
 * it resolves that resource and writes the height onto the holder's Space view.
 */
package com.zenvavex.goat.epoxy

import android.widget.Space
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.commons.IdResources
import com.zenvavex.goat.commons.LayoutResources

abstract class CellSpacingModel :
    EpoxyModelWithHolder<CellSpacingModel.CellSpacingHolder>() {

    @LayoutRes
    override fun getDefaultLayout(): Int = LayoutResources.cellVerticalSpacing

    /**
     * Zero means no resource is set, so bind uses a height of 0 pixels instead of looking one up.
     */
    @DimenRes
    var cellVerticalSpacing: Int = 0

    override fun bind(holder: CellSpacingHolder) {
        super.bind(holder)

        // This is the holder's application context, which is enough for resource lookups.
        val context = holder.context
        val height = if (cellVerticalSpacing != 0) {
            context.resources.getDimensionPixelOffset(cellVerticalSpacing)
        } else {
            0
        }

        // Assigning layoutParams back, not only changing the height field, makes the view request
        // a new layout.
        holder.cellVerticalSpacingRoot.let { root ->
            root.layoutParams = root.layoutParams.apply { this.height = height }
        }
    }

    class CellSpacingHolder : ViewBindingHolder() {
        val cellVerticalSpacingRoot by bindView<Space>(IdResources.cellVerticalSpacingRoot)
    }
}
