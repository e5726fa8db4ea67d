/*
 * Epoxy model for a single OK button row: bind hands the holder the current model, and the
 * holder's button click runs that model's onClickListener.
 */
package com.zenvavex.goat.addressforms.ui.selector.state

import android.widget.Button

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.addressforms.AddressFormConstants
import com.zenvavex.goat.addressforms.ViewIds
import com.zenvavex.goat.epoxy.ViewBindingHolder

@EpoxyModelClass
abstract class OkButtonModel : EpoxyModelWithHolder<OkButtonModel.OkButtonHolder>() {
    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    override fun getDefaultLayout() = AddressFormConstants.g

    override fun bind(holder: OkButtonHolder) {
        // Rebinding a recycled holder swaps in the new model, so the click below reaches the
        // latest listener rather than the one the holder was created with.
        holder.boundModel = this
        holder.bindClickListener()
    }

    inner class OkButtonHolder : ViewBindingHolder() {
        private val okButton: Button by bindView(ViewIds.Z)
        var boundModel: OkButtonModel = this@OkButtonModel

        fun bindClickListener() {
            super.bindView(itemView)
            okButton.setOnClickListener { boundModel.onClickListener() }
        }
    }
}
