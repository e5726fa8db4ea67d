/*
 * Dialog content view that shows the product image and price and turns button clicks into listener
 * calls. The binding and the click handlers are set up in onFinishInflate, so bindProduct only
 * works after inflation has finished. When no listener is set, clicks are dropped.
 */
package com.zenvavex.goat.shipback.alias.dialog.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.shipback.alias.dialog.ui.databinding.AliasShipBackDialogBinding
import com.bumptech.glide.Glide

class AliasShipBackDialogView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: AliasShipBackDialogBinding
    /**
     * Stays -1 until bindProduct runs; confirming before then passes -1.
     */
    private var productId: Int = -1

    var listener: AliasShipBackDialogListener? = null

    fun bindProduct(productId: Int, productPrice: String?, productImageUrl: String?) {
        this.productId = productId
        // Glide with the view ties the image request to that view's lifecycle.
        Glide.with(binding.iconView).load(productImageUrl).into(binding.iconView)
        binding.footerView.text = productPrice
    }

    override fun onClick(view: View) {
        // Views are matched by identity; clicks from any other view are ignored.
        when (view) {
            binding.backButton -> listener?.onCloseRequested()
            binding.actionButton -> listener?.onConfirmRequested(productId)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs once the children are inflated, before the inflater returns, so the binding is
        // ready when the controller calls bindProduct.
        binding = AliasShipBackDialogBinding.bind(this)
        binding.backButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
    }
}
