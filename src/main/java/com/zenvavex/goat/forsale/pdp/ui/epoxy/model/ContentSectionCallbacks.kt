package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.IdRes
import com.zenvavex.goat.forsale.R

/**
 * Row with the sell, own and share buttons of the product page. The generated
 * ProductTemplateSellOwnShareModel sets the flags through FlaggedModelBuilder: flag one shows the
 * sell button, flag two marks the product as owned by the user, flag three shows the own button.
 */
abstract class ContentSectionCallbacks :
    EpoxyModelWithHolder<ContentSectionCallbacks.ProductTemplateSellOwnShareHolder>() {

    var sellOwnShareListener: SellOwnShareListener? = null
    var isUserOwned: Boolean = false

    @JvmField
    var isOwnable: Boolean = false

    @JvmField
    var shouldShowSellButton: Boolean = false

    interface SellOwnShareListener {
        fun onShareClicked()
        fun onProductTapped()
        fun onSellClick()
    }

    override fun getDefaultLayout(): Int = R.layout.item_pdp_sell_own_share

    override fun bind(holder: ProductTemplateSellOwnShareHolder) {
        super.bind(holder)
        holder.sellButton.visibility = if (shouldShowSellButton) View.VISIBLE else View.GONE
        holder.ownButton.visibility = if (isOwnable) View.VISIBLE else View.GONE
        holder.ownButton.isSelected = isUserOwned
        holder.shareButton.setOnClickListener { sellOwnShareListener?.onShareClicked() }
        holder.ownButton.setOnClickListener { sellOwnShareListener?.onProductTapped() }
        holder.sellButton.setOnClickListener { sellOwnShareListener?.onSellClick() }
    }

    override fun unbind(holder: ProductTemplateSellOwnShareHolder) {
        super.unbind(holder)
        holder.shareButton.setOnClickListener(null)
        holder.ownButton.setOnClickListener(null)
        holder.sellButton.setOnClickListener(null)
    }

    class ProductTemplateSellOwnShareHolder : ViewBindingHolder() {
        val sellButton by bindView<Button>(IdRes.sellButton)
        val ownButton by bindView<Button>(IdRes.ownButton)
        val shareButton by bindView<Button>(IdRes.shareButton)
    }
}
