/*
 * Shows size options as a list of TextViews and reports taps to a listener without changing any
 * selection itself. Each row's text and selected state come from the current items. A tap asks to
 * remove the size if its row is selected and to add it otherwise. The screen only changes when the
 * listener's owner assigns a new list to items.
 */
package com.zenvavex.goat.filters.ui.sizes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.filters.R
import com.zenvavex.goat.filters.ui.sizes.model.SizeFilterData

class SizeFilterAdapter : RecyclerView.Adapter<SizeFilterAdapter.SizeViewHolder>() {

    /**
     * Assigning a list, even the same one, redraws every row; the adapter does no diffing.
     */
    var items: List<SizeFilterData>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: SizeSelectionListener? = null

    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is bound until items is set.
        return items?.size?:0
    }

    override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
        items?.get(position)?.let { item ->
            val sizeView = holder.sizeView.apply {
                text = item.title
                isSelected = item.isSelected
                if (!item.isSelected) {
                    compoundDrawablePadding = 0
                }
            }
            // The listener is set again on each bind, so a recycled view always reports the item
            // it shows now.
            sizeView.setOnClickListener { handleSizeClick(sizeView, item, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filters_list_item_sizes_small, parent, false) as TextView
        return SizeViewHolder(view)
    }

    private fun handleSizeClick(sizeView: TextView, sizeItem: SizeFilterData, layout: View) {
        // A size that is currently selected gets removed, any other one gets added
        val shouldAddItem = sizeView.isSelected.not()
        listener?.onSizeSelected(sizeView.text.toString(), sizeItem.productType, shouldAddItem)
    }

    interface SizeSelectionListener {
        fun onSizeSelected(selectedOption: String, productType: String, shouldAdd: Boolean)
    }

    class SizeViewHolder(val sizeView: TextView) : RecyclerView.ViewHolder(sizeView)
}
