/*
 * Renders one promo code in its collapsed state inside an Epoxy list. The generated model carries
 * a listener and a PromoCode, and bind hands both to the holder, which fills in the title and the
 * formatted expiry. The holder registers itself once as the click handler for the details toggle.
 * A click reports the promo code's code, with the value 1, to the listener's onExpandOrCollapse.
 */
package com.zenvavex.goat.promocode.ui.epoxy

import android.view.View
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

/**
 * Epoxy generates PromoCodeCollapsedItemModel_ from this abstract class, and the controller
 * instantiates and fills that generated class.
 */
@EpoxyModelClass
abstract class PromoCodeCollapsedItemModel : EpoxyModelWithHolder<PromoCodeCollapsedItemModel.Holder>(){
    override fun getDefaultLayout(): Int = PromoCodeLayoutIds.promoCodeItemLayout

    @EpoxyAttribute
    lateinit var listener: PromocodeListener

    @EpoxyAttribute
    lateinit var promoCode: PromoCode

    override fun bind(holder: Holder) {
        // Both attributes are lateinit, so listener and promoCode must be set on the model before
        // Epoxy binds it, or this read throws.
        holder.bindData(listener, promoCode)
    }


    class Holder : ViewBindingHolder(), View.OnClickListener {
        private val title by bindView<TextView>(PromoCodeViewIds.title)
        private val expiryDateAndTime by bindView<TextView>(PromoCodeViewIds.expiryDateAndTime)
        private val detailsShowHide by bindView<View>(PromoCodeViewIds.detailsShowHide)
        /**
         * Stored by bindData because onClick receives only the clicked view. A recycled holder
         * overwrites both values on each bind, so a click always reports the item bound most
         * recently.
         */
        private lateinit var clickListener: PromocodeListener
        private lateinit var promoCode: PromoCode

        /**
         * Call this method to provide implementation for the viewHolder pattern
         */
        fun bindData(listener: PromocodeListener, promoCodeData: PromoCode) {
            clickListener = listener
            promoCode = promoCodeData
            title.text = promoCodeData.title
            // expiration must be non-null here, or the !! throws during binding.
            expiryDateAndTime.text = TimeFormatter.formatExpirationDate(context, promoCodeData.expiration!!)
        }

        // This method will be called once only
        // Place one time initialisation here.
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Set once per holder. A click that arrives before the first bindData would read
            // lateinit fields that are still unset, and that read throws.
            detailsShowHide.setOnClickListener(this)
        }


        private fun dispatchExpandClick(promoCodeId: String, expandView: Int){
            clickListener.onExpandOrCollapse(promoCodeId, expandView)
        }

        override fun onClick(v: View?) {
            // View equality is identity here, so only the details toggle dispatches and any other
            // view is ignored. The promo code's code must be non-null.
            when(v){
                // 1 marks a click coming from the collapsed item
                detailsShowHide -> dispatchExpandClick(promoCode.code!!, 1)
            }
        }

    }
}
