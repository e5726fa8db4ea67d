/*
 * Renders the row for adding a new address and turns taps on it into an AddAddressEvent on a
 * shared intent subject. The button label is picked on every bind from shippingAddressOnly. The
 * click listener is set once, when the holder binds its views, and reads clickSubject from the
 * model instance that created the holder.
 */
package com.zenvavex.goat.checkout.ui.address.list.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.ViewIds
import com.zenvavex.goat.checkout.ui.address.list.AddressListView
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.mvi.MviIntent
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class AddAddressButtonModel : EpoxyModelWithHolder<AddAddressButtonModel.AddAddressButtonHolder>() {

    /**
     * It must be set before the button is tapped, because reading an unset lateinit property
     * throws.
     */
    @EpoxyAttribute
    lateinit
    var clickSubject: PublishSubject<MviIntent>

    @EpoxyAttribute
    open var shippingAddressOnly: Boolean = true

    override fun getDefaultLayout() = CheckoutLayouts.addAddressItem

    override fun bind(holder: AddAddressButtonHolder) {
        super.bind(holder)

        // The default true gives the shipping-only label, and false gives the general add-address
        // label.
        if (shippingAddressOnly) {
            holder.addAddressButton.setText(CheckoutResourceIds.ADD_SHIPPING_ADDRESS)
        } else {
            holder.addAddressButton.setText(CheckoutResourceIds.ADD_ADDRESS)
        }
    }

    inner class AddAddressButtonHolder : ViewBindingHolder() {

        val addAddressButton by bindView<TextView>(ViewIds.addAddressButton)
        override fun bindView(itemView: View) {
            super.bindView(itemView)

            // The row's own model instance is passed in through the outer-class reference.
            addAddressButton.setOnClickListener { onAddAddressClicked(this@AddAddressButtonModel, it) }
        }

        private fun onAddAddressClicked(model: AddAddressButtonModel, view: View) {
            model.clickSubject.onNext(AddressListView.AddressListEvent.AddAddressEvent())
        }
    }
}
