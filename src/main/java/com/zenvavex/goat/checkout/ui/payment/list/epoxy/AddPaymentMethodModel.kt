/*
 * Renders the "add payment method" row of the payment list and turns a tap on it into an MVI
 * intent. The subject attribute must be set before the row is tapped, because the holder's click
 * handler reads it through the outer model.
 */
package com.zenvavex.goat.checkout.ui.payment.list.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.ui.payment.list.PaymentListView
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.mvi.MviIntent

@EpoxyModelClass
abstract class AddPaymentMethodModel : EpoxyModelWithHolder<AddPaymentMethodModel.AddPaymentMethodHolder>() {

    @EpoxyAttribute
    lateinit var subject: io.reactivex.subjects.PublishSubject<MviIntent>

    override fun getDefaultLayout(): Int = CheckoutLayouts.paymentListItemAddPaymentMethod

    inner class AddPaymentMethodHolder : ViewBindingHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.setOnClickListener(::handleClick)
        }

        private fun handleClick(view: View) {
            // A new AddPaymentMethod intent is built for each tap, so subscribers see every tap as
            // a separate event.
            subject.onNext(PaymentListView.Intent.AddPaymentMethod())
        }
    }
}
