/*
 * An Epoxy model for a single order-status row. bind writes the title, the divider line, an
 * optional carrier icon, and either a check or an empty progress image onto views. The holder
 * resolves those views by id from cell_order_status.
 */
package com.zenvavex.goat.order.orderProgress.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.R
import com.zenvavex.goat.epoxy.ViewBindingHolder

@EpoxyModelClass abstract class OrderStatusModel : EpoxyModelWithHolder<OrderStatusModel.OrderStatusHolder>() {

    /**
     * title is lateinit, so binding before it is set throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var title: String

    @EpoxyAttribute var iconRes: Int? = null

    @EpoxyAttribute var checked: Boolean = false

    @EpoxyAttribute var showLine: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.cell_order_status

    override fun bind(holder: OrderStatusHolder) {
        super.bind(holder)
        holder.orderTitle.text = title
        holder.line.isVisible = showLine

        // Holders are recycled, so a null iconRes must actively hide the image, or a previous
        // row's icon would stay visible.
        iconRes?.let {
            holder.imgCarrier.setImageResource(it)
            holder.imgCarrier.isVisible = true
        } ?: kotlin.run {
            holder.imgCarrier.isVisible = false
        }

        // true selects the check drawable, and false selects the empty circle.
        val progressRes = when(checked) {
            true -> R.drawable.ic_order_progress_check
            false -> R.drawable.order_progress_empty
        }
        holder.imgProgress.setImageResource(progressRes)
    }

    inner class OrderStatusHolder : ViewBindingHolder() {
        val orderTitle: TextView by bindView(R.id.order_title)
        val line: View by bindView(R.id.line)
        val imgCarrier: ImageView by bindView(R.id.img_carrier)
        val imgProgress: ImageView by bindView(R.id.img_progress)
    }
}
