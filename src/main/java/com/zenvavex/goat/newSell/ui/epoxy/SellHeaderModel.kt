/*
 * Epoxy model for a row with a title, a count label and a dot, whose holder turns a tap into a
 * SellIntent on a shared subject. bind copies the attributes onto the holder's views and hands the
 * holder this model's intent. The holder registers itself as the click listener once, when its
 * view is bound, and reads the subject from the model that created it.
 */
package com.zenvavex.goat.newSell.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.R
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class SellHeaderModel : EpoxyModelWithHolder<SellHeaderModel.SellHeaderHolder>() {
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var indicatorText : String

    @EpoxyAttribute
    var indicatorVisible = false

    @EpoxyAttribute
    lateinit var sellIntent: SellFragmentViewModel.SellIntent

    @EpoxyAttribute
    lateinit var clickSubject: PublishSubject<SellFragmentViewModel.SellIntent>

    override fun getDefaultLayout(): Int = R.layout.cell_sell_header

    override fun bind(holder: SellHeaderHolder) {
        super.bind(holder)
        // This must be set on every bind, since the holder may last have shown another row, and a
        // click would otherwise send that row's intent.
        holder.sellIntent = sellIntent
        holder.sellItemHeader.text = title
        // GONE rather than INVISIBLE, so a hidden dot takes no space in the row.
        holder.sellItemDot.visibility = if (indicatorVisible) View.VISIBLE else View.GONE
        holder.sellItemCount.text = indicatorText
    }


    /**
     * Epoxy binds other rows' models to a holder that one model created, so a click sends the
     * intent of the row bound to the holder now, which bind hands it.
     */
    inner class SellHeaderHolder : ViewBindingHolder(), View.OnClickListener {
        /**
         * Uninitialized until the first bind, so a click before that would throw when onClick
         * reads it.
         */
        lateinit var sellIntent: SellFragmentViewModel.SellIntent

        val sellItemHeader: TextView by bindView(R.id.cell_header_count_title)

        val sellItemCount: TextView by bindView(R.id.cell_header_count_count)

        val sellItemDot: ImageView by bindView(R.id.cell_header_count_dot)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // clickSubject comes from the model instance that created this holder, not the one
            // bound now, so only the intent follows rebinding.
            clickSubject.onNext(sellIntent)
        }

    }

}
