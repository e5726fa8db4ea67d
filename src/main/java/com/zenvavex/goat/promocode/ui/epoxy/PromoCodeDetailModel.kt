/*
 * Renders one promo code in its expanded state inside an Epoxy list, showing the title, the
 * formatted expiry, the code itself and a description. As with the collapsed model, bind passes
 * the model's listener and PromoCode into the holder. The holder is set once as the click handler
 * for both the details toggle and the shop-now button. It routes clicks back to the listener:
 * shop-now sends the whole PromoCode to onPromoCodeClicked, while the toggle sends the code with
 * the value 2 to onExpandOrCollapse.
 */
package com.zenvavex.goat.promocode.ui.epoxy

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.TimeFormatter
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.listener.PromocodeListener
import com.pelnotra.goat.promo_codes.PromoCodeLayoutIds
import com.pelnotra.goat.promo_codes.PromoCodeViewIds

@EpoxyModelClass
abstract class PromoCodeExpandedItemModel : EpoxyModelWithHolder<PromoCodeExpandedItemModel.Holder>() {

    override fun getDefaultLayout(): Int = PromoCodeLayoutIds.promoCodeEmptyLayout

    @EpoxyAttribute
    lateinit var listener: PromocodeListener

    @EpoxyAttribute
    lateinit var promoCode: PromoCode

    override fun bind(holder: Holder) {
        // listener and promoCode are lateinit attributes, so the controller must set both before
        // binding.
        holder.bindData(listener, promoCode)
    }


    class Holder : ViewBindingHolder(), View.OnClickListener {
        private val title by bindView<TextView>(PromoCodeViewIds.title)
        private val expiryDateAndTime by bindView<TextView>(PromoCodeViewIds.expiryDateAndTime)
        private val codeToBeUsed by bindView<TextView>(PromoCodeViewIds.codeToBeUsed)
        private val description by bindView<TextView>(PromoCodeViewIds.description)
        private val shopNow by bindView<Button>(PromoCodeViewIds.shopNow)
        private val detailsShowHide by bindView<View>(PromoCodeViewIds.detailsShowHide)
        private lateinit var clickListener: PromocodeListener
        /**
         * Filled by bindData and read only in onClick. Because it is lateinit, a click before the
         * first bind throws.
         */
        private lateinit var promoCode: PromoCode

        /**
         * Call this method to provide implementation for the viewHolder pattern
         */
        fun bindData(listener: PromocodeListener, promoCodeData: PromoCode) {
            clickListener = listener
            promoCode = promoCodeData
            title.text = promoCodeData.title
            // expiration must be non-null, or the !! throws while binding.
            expiryDateAndTime.text = TimeFormatter.formatExpirationDate(context, promoCodeData.expiration!!)
            codeToBeUsed.text = promoCodeData.code
            // code and description are assigned as they are. TextView shows a null value as empty
            // text.
            description.text = promoCodeData.description
        }

        // This method will be called once only
        // Place one time initialisation here.
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            detailsShowHide.setOnClickListener(this)
            // Both views share this holder as their listener, so onClick must tell them apart by
            // which view was clicked.
            shopNow.setOnClickListener(this)
        }

        private fun dispatchShopNowClick(promoCode: PromoCode){
            clickListener.onPromoCodeClicked(promoCode)
        }

        private fun dispatchCodeClick(promoCodeId: String){
            // 2 marks a click coming from the expanded item
            clickListener.onExpandOrCollapse(promoCodeId, 2)
        }

        override fun onClick(v: View?) {
            when(v){
                // Passes the stored PromoCode object rather than only its code, so the listener
                // receives every field of the item.
                shopNow -> dispatchShopNowClick(promoCode)
                // The toggle needs a non-null code; the !! throws otherwise.
                detailsShowHide -> dispatchCodeClick(promoCode.code!!)
            }
        }

    }

}
