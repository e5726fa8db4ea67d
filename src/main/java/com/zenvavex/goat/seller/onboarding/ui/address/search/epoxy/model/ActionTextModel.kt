/*
 * Epoxy row model that shows a string resource. If it was given a click subject, it emits an
 * IDontSeeMyAddress intent into that subject on each tap. bind passes the text and subject to the
 * holder, which keeps its own copy of the subject. The listener set once in bindView reads that
 * copy at tap time, so rebinding a recycled view with a null subject stops its emissions.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.seller.onboarding.LayoutIds
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchView
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
internal abstract class ActionTextModel : EpoxyModelWithHolder<ActionTextModel.ActionTextHolder>() {

    @EpoxyAttribute var clickSubject: PublishSubject<AddressSearchView.Intent.IDontSeeMyAddress>? = null
    @EpoxyAttribute @StringRes var textRes = 0

    override fun getDefaultLayout() = LayoutIds.actionText

    override fun bind(holder: ActionTextHolder) {
        super.bind(holder)
        holder.bind(textRes, clickSubject)
    }

    internal inner class ActionTextHolder : ViewBindingHolder() {
        private val textView by bindView<TextView>(ViewIds.textView)
        /**
         * Replaced on every bind and read only when a tap happens.
         */
        private var clickSubject: PublishSubject<AddressSearchView.Intent.IDontSeeMyAddress>? = null

        fun bind(@StringRes text: Int, clickSubject: PublishSubject<AddressSearchView.Intent.IDontSeeMyAddress>?) {
            textView.setText(text)
            // The text view is clickable only while a subject is present.
            textView.isClickable = clickSubject != null
            this.clickSubject = clickSubject
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.setOnClickListener {
                // A new intent instance is created for every tap.
                clickSubject?.onNext(AddressSearchView.Intent.IDontSeeMyAddress())
            }
        }
    }
}
