/*
 * Epoxy model that shows one past purchase as a price and a date in a cell sized to half the width
 * it is given. The generated model sets priceData and width, bind resizes the item view, and then
 * it fills the two text views that PriceViewHolder looks up by id.
 */
package com.zenvavex.goat.priceselection.main.ui.main.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.priceselection.PriceSelectionIds
import com.zenvavex.goat.priceselection.PriceSelectionLayouts
import com.zenvavex.goat.priceselection.PriceSelectionStrings
import com.zenvavex.goat.priceselection.models.PriceData
import com.zenvavex.goat.utils.centsToDollarString
import java.text.SimpleDateFormat

@EpoxyModelClass
abstract class HistoricalPriceModel : EpoxyModelWithHolder<HistoricalPriceModel.PriceViewHolder>() {

    @EpoxyAttribute
    lateinit var priceData: PriceData

    @EpoxyAttribute
    var width= 0

    override fun getDefaultLayout(): Int = PriceSelectionLayouts.mainLayoutId

    override fun bind(holder: PriceViewHolder) {
        super.bind(holder)

        val layoutParams = holder.itemView.layoutParams
        // The cell takes half the given width, so a width of 1080 px gives cells 540 px wide.
        layoutParams.width = width / 2
        holder.itemView.layoutParams = layoutParams

        // The date pattern comes from a string resource and is rebuilt on every bind.
        val simpleDateFormat = SimpleDateFormat(
            holder.context.getString(PriceSelectionStrings.dateTimeFormatId)
        )
        holder.priceSelectionHistoricalPriceTextView.text =
            centsToDollarString(priceData.priceCents.amountUsdCents ?: 0)
        holder.priceSelectionHistoricalDateTextView.text = simpleDateFormat.format(priceData.purchasedAt)
    }

    class PriceViewHolder : ViewBindingHolder() {
        val priceSelectionHistoricalPriceTextView: TextView by bindView(PriceSelectionIds.historicalPriceTextId)
        val priceSelectionHistoricalDateTextView: TextView by bindView(PriceSelectionIds.historicalDateTextId)
    }
}
