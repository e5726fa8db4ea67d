/*
 * Row view for one order: after inflation, and once ordersToSizeMetaEntity is assigned, bindOrder
 * fills the picture, product name and purchase date, and a tap reports the order number to
 * clickListener.
 */
package com.nortevan.user.orders.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.nortevan.user.orders.OrdersResourceIds
import com.nortevan.user.orders.OrdersToSizeMetaEntity
import com.nortevan.user.orders.databinding.OrdersListItemBinding

import java.text.SimpleDateFormat
import java.util.Locale

class OrdersListItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    View.OnClickListener {

    private lateinit var binding: OrdersListItemBinding

    lateinit var ordersToSizeMetaEntity: OrdersToSizeMetaEntity

    /**
     * The pattern gives a two-digit month, day and year joined by dots, using US locale rules.
     */
    private val dateFormat = SimpleDateFormat("MM.dd.yy", Locale.US)

    var clickListener: OrdersListListener? = null

    fun bindOrder() {
        val product = ordersToSizeMetaEntity.orderDetails.product
        val productTemplate = product?.productTemplate
        // A missing purchase time leaves the subtitle empty instead of formatted.
        val purchaseDateStr = if (ordersToSizeMetaEntity.orderDetails.purchasedAt != null) {
            dateFormat.format(ordersToSizeMetaEntity.orderDetails.purchasedAt!!)
        } else {
            null
        }

        // Shows the resource icon as a placeholder while the product picture loads.
        Glide.with(context)
            .load(productTemplate?.mainPictureUrl)
            .placeholder(OrdersResourceIds.icon)
            .into(binding.imageView)



        binding.statusView.text = productTemplate?.name
        binding.subtitleView.text = purchaseDateStr
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = OrdersListItemBinding.bind(this)
        binding.ordersListItem.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Reports the order number, not the id used as the row's key; nothing happens without a
        // listener.
        clickListener?.onOrderClicked(ordersToSizeMetaEntity.orderDetails.number)
    }
}
