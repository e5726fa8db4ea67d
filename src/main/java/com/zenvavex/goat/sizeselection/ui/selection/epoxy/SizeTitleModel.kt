package com.zenvavex.goat.sizeselection.ui.selection.epoxy

import android.view.View
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.sizeselection.R

/**
 * Epoxy model for the title item in the selected item size grid
 */
abstract class SizeTitleModel : BaseSizeModel<SizeTitleModel.ViewHolder>() {

    /**
     * The title always uses its own layout, whatever kind of detail it holds.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_size_title
    }

    class ViewHolder : SizeDetailViewHolder() {

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Title is at least a quarter of the screen width
            textView.minWidth = DisplayUtils.getScreenWidth(itemView.context) / 4
        }
    }
}
